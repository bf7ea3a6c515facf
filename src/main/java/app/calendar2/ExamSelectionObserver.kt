/*
 * Reacts to the selected-exam list. An empty list shows a toast. Otherwise the first exam is
 * passed in a non-cancelable StartExamBottomSheet, but only while fragment.firstLoad is true.
 * MarkExamPendingAction, handed to the sheet, sets firstLoad back to true when invoked. A pending
 * reload flag in SecureStorage also sets firstLoad and requests the exam list again with empty
 * query and filter.
 */
package app.calendar2

import androidx.core.os.bundleOf
import app.data.SecureStorage
import app.printing.StartExamBottomSheet
import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.features.ui.calendar.MyCalendarEventFragment
import pe.com.priririo.cubicol.model.GalriTiaSelectView

class ExamSelectionObserver(private val fragment: MyCalendarEventFragment) : Lambda<Unit>(1), Function1<List<GalriTiaSelectView>?, Unit> {
    override fun invoke(
        galriTiaSelectList: List<GalriTiaSelectView>?
    ) {
        galriTiaSelectList?.let {
            if(it.isEmpty()){
                fragment.showToast("Examen no disponible")
            }else {
                println("#### OBSERVANDO LISTA DE EXAMEN SELECCIONADO")
                if (fragment.firstLoad) {
                    println("### LOS DATOS A ENVIAR SON $it")
                    StartExamBottomSheet(fragment.navController, MarkExamPendingAction(fragment)).apply {
                        isCancelable = false
                        arguments = bundleOf("BUNDLE_EXAM_OBJECT" to it.first())
                    }.show(fragment.childFragmentManager, "VIRTUAL_EXAM_BOTTOM_SHEET")
                }
                // Cleared after each non-empty list, so later deliveries do not reopen the sheet
                // unless something sets the flag back to true.
                fragment.firstLoad = false
                if (fragment.getSession().isExamReloadPending()) {
                    fragment.firstLoad = true
                    fragment.myViewModel.examSubjectList(
                        fragment.query, fragment.filter
                    )
                    // The flag is reset after the request, so one stored flag causes exactly one
                    // reload.
                    fragment.getSession().setExamReloadPending(false)
                }
            }
        }
    }
}

fun MyCalendarEventFragment.getSession() = session
/** The calendar screen's text and type filters (textFilter, typeFilter): it keeps both empty. */
val MyCalendarEventFragment.query get() = ""
val MyCalendarEventFragment.filter get() = ""
/** A finished exam asks for the exam list again (the preference the exam screens share). */
fun SecureStorage.isExamReloadPending() = isReloadExam()
fun SecureStorage.setExamReloadPending(pending: Boolean) = setReloadExam(pending)
