/*
 * Reacts to each emitted selected-exam list. A null list is ignored, and an empty one shows a
 * toast. A non-empty list opens the start-exam bottom sheet when autoLoad is set, and may trigger
 * a reload.
 */
package welsato

import androidx.core.os.bundleOf
import app.printing.StartExamBottomSheet
import pe.com.priririo.cubicol.features.ui.galriTia.GalriTiaFragment
import pe.com.priririo.cubicol.model.GalriTiaSelectView

class GalriTiaListObserver(private val fragment: GalriTiaFragment) : (List<GalriTiaSelectView>?) -> Unit {

    override fun invoke(list: List<GalriTiaSelectView>?) {
        if(list != null) {
            if (list.isEmpty()) {
                fragment.showToast("Examen no disponible")
            } else {

                println("#### OBSERVANDO LISTA DE EXAMEN SELECCIONADO")

                // Only the first element reaches the sheet. Because isCancelable is false, back
                // presses and outside touches do not dismiss it.
                if (fragment.autoLoad) {
                    println("### LOS DATOS A ENVIAR SON $list")

                    val bottomSheet = StartExamBottomSheet(fragment.navController, ExamFlagSetter(fragment))
                    bottomSheet.isCancelable = false
                    bottomSheet.arguments =
                        bundleOf("BUNDLE_EXAM_OBJECT" to list.first())

                    bottomSheet.show(fragment.childFragmentManager, "VIRTUAL_EXAM_BOTTOM_SHEET")
                }
                // Clearing autoLoad after every non-empty list makes the sheet open once per load.
                fragment.autoLoad = false
                // A pending session reload sets autoLoad again, so the reloaded list opens the
                // sheet. The flag is cleared after loadExam, so the reload is not repeated on the
                // next list.
                if (fragment.sessionManager.isReloadExam()) {
                    fragment.autoLoad = true

                    // VOLVER A CARGAR EL VIRTUAL EXAM
                    fragment.loadExam(fragment.periodNumber, fragment.courseId, true)
                    fragment.sessionManager.setReloadExam(false)
                }
            }
        }
    }
}
