/*
 * Renames each QualificationNavigator call under the name QualificationViewModel uses, so each
 * extension passes its arguments through unchanged. Only the two label calls do work of their own,
 * copying the competency list first.
 */
package app.features.qualification

import okhttp3.ResponseBody
import pe.com.priririo.cubicol.model.AttendanceAnnualView
import pe.com.priririo.cubicol.model.CategoryCourseView
import pe.com.priririo.cubicol.model.CompetencyView
import pe.com.priririo.cubicol.model.ConductAnnualView
import pe.com.priririo.cubicol.model.QualificationInternalCourseView
import pe.com.priririo.cubicol.model.StatisticsNoteView

// QualificationViewModel's names for the QualificationNavigator calls.
internal fun QualificationNavigator.openCategoryCourse(item: CategoryCourseView, position: Int) = onCategoryCourseToggled(item, position)
/**
 * The summary call takes an ArrayList, so the competency list is copied into a new one. Later
 * changes to the caller's list do not reach the screen, and an empty list gives an empty copy.
 */
internal fun QualificationNavigator.openCategoryCourseLabel(item: CategoryCourseView, list: List<CompetencyView>, period: String) =
    showCourseSummary(item, ArrayList(list), period)
internal fun QualificationNavigator.openInternalCourseLabel(item: QualificationInternalCourseView, list: List<CompetencyView>, period: String) =
    showInternalCourseSummary(item, ArrayList(list), period)
internal fun QualificationNavigator.openConductDetail(item: ConductAnnualView, position: Int) = onConductItemClicked(item, position)
internal fun QualificationNavigator.openAttendanceDetail(item: AttendanceAnnualView, position: Int) = onAttendanceItemClicked(item, position)
internal fun QualificationNavigator.openStatisticsNote(item: StatisticsNoteView, position: Int) = onStatisticsNoteClicked(item, position)
internal fun QualificationNavigator.setLoading(hidden: Boolean) = setListHidden(hidden)
internal fun QualificationNavigator.saveFile(stream: ResponseBody, fileName: String) = onDownloadQualificationIsFinish(stream, fileName)
internal fun QualificationNavigator.showDownloadError() = showPdfNotFoundMessage()
