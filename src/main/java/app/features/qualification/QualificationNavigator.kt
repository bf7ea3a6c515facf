/*
 * Declares the calls the qualification screen answers for its view model, from saving a downloaded
 * grades file to opening summary, conduct, attendance and statistics rows. The view model reaches
 * them through the extension names in QualificationNavigatorCalls, which copy competency lists
 * into the ArrayList that the summary calls take.
 */
package app.features.qualification

import okhttp3.ResponseBody
import pe.com.priririo.cubicol.model.AttendanceAnnualView
import pe.com.priririo.cubicol.model.CategoryCourseView
import pe.com.priririo.cubicol.model.ConductAnnualView
import pe.com.priririo.cubicol.model.QualificationInternalCourseView
import pe.com.priririo.cubicol.model.StatisticsNoteView

interface QualificationNavigator {
    fun onDownloadQualificationIsFinish(stream: ResponseBody, fileName: String)
    fun onCategoryCourseToggled(item: CategoryCourseView, changePosition: Int)
    fun showInternalCourseSummary(catView: QualificationInternalCourseView, list: ArrayList<*>?, period: String)
    fun showCourseSummary(catView: CategoryCourseView, list: ArrayList<*>?, period: String)
    fun onConductItemClicked(item: ConductAnnualView, position: Int)
    fun onAttendanceItemClicked(item: AttendanceAnnualView, position: Int)
    fun onStatisticsNoteClicked(item: StatisticsNoteView, position: Int)
    fun setListHidden(hidden: Boolean)
    fun showPdfNotFoundMessage()
}
