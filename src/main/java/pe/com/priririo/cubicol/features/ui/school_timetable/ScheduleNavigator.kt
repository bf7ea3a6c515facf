/*
 * Callbacks for schedule changes; the new PDF URL may be null.
 */
package pe.com.priririo.cubicol.features.ui.school_timetable

interface ScheduleNavigator {
    fun onScheduleIsImage(scheduleIsImage: Boolean)
    fun onUrlPdfIsChange(url: String?)
}
