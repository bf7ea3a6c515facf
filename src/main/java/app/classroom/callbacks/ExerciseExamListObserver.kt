/*
 * Reacts to the exercise screen's selected-exam list. An empty list shows a toast, and a non-empty
 * one opens a non-cancelable StartExamBottomSheet for the first exam while isEnabled is set. Each
 * non-empty emission then clears isEnabled, and ExerciseSheetDismissCallback restores it when the
 * sheet closes. A reload request in the preferences re-arms the flag, fetches the exams again and
 * clears the request.
 */
package app.classroom.callbacks

import androidx.core.os.bundleOf
import app.printing.StartExamBottomSheet
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.ExerciseDetailFragment
import pe.com.priririo.cubicol.model.GalriTiaSelectView

class ExerciseExamListObserver(private val exerciseFragment: ExerciseDetailFragment) : (List<GalriTiaSelectView>?) -> Unit {
    override fun invoke(newExam: List<GalriTiaSelectView>?) {

        // A null emission does nothing, and, unlike on the course screen, an empty list leaves
        // isEnabled unchanged.
        newExam?.let { it ->

            if (it.isEmpty()) {
                exerciseFragment.showToast("Examen no disponible")
            } else {
                println("#### OBSERVANDO LISTA DE EXAMEN SELECCIONADO")

                if (exerciseFragment.isEnabled) {
                    println("### LOS DATOS A ENVIAR SON $it")
                    val vExamSheet = StartExamBottomSheet(
                        exerciseFragment.navController,
                        ExerciseSheetDismissCallback(exerciseFragment)
                    )
                    vExamSheet.isCancelable = false
                    // Only the first exam is passed, under the key BUNDLE_EXAM_OBJECT.
                    vExamSheet.arguments = bundleOf(
                        Pair(
                            "BUNDLE_EXAM_OBJECT",
                            it.first()
                        )
                    )
                    vExamSheet.show(exerciseFragment.childFragmentManager, "VIRTUAL_EXAM_BOTTOM_SHEET")
                }

                // Cleared after the sheet opens so that a repeated emission cannot show a second
                // sheet before the dismiss callback runs.
                exerciseFragment.isEnabled = false

                if (exerciseFragment.preferences.isReloadExam()) {
                    exerciseFragment.isEnabled = true
                    // The period comes from extraText and the assignment id from subtitle, and the
                    // true argument selects the coroutine path.
                    exerciseFragment.fetchGalriTia(
                        exerciseFragment.extraText,
                        exerciseFragment.subtitle,
                        true
                    )
                    exerciseFragment.preferences.setReloadExam(false)
                }
            }
        }

    }
}

/** The reload fetches the exams again with the coroutine (after a second). */
private fun ExerciseDetailFragment.fetchGalriTia(period: String, idAssign: String, useCoroutine: Boolean) =
    loadGalriTiaSelect(period, idAssign, useCoroutine)

/** Re-arms isEnabled when the exam sheet closes, so the next exam emission can open it again. */
class ExerciseSheetDismissCallback(private val exerciseFragment: ExerciseDetailFragment) : () -> Unit {
    override fun invoke() {
        exerciseFragment.isEnabled = true
    }
}
