/*
 * Each alias is a getter over one generated field of ScheduleBinding, returning the very view the
 * binding already holds.
 */
package pe.com.priririo.cubicol.features.ui.school_timetable

import app.databinding.ScheduleBinding

// The schedule screen's names for the views of fragment_schedule.
val ScheduleBinding.header get() = relativeLayout
val ScheduleBinding.btnPublish get() = firstFrame
val ScheduleBinding.btnMenu get() = secondFrame
val ScheduleBinding.pdfContainer get() = linearLayout
val ScheduleBinding.scheduleImage get() = compatLayout
