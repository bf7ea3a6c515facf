/*
 * Reacts to the course screen's selected-exam list by opening a non-cancelable
 * StartExamBottomSheet for the first exam, but only while the fragment's isFirstLoad flag is set.
 * Every non-null emission then clears that flag, and ExamSheetDismissCallback sets it again when
 * the sheet closes. If the preferences hold a reload request, the flag is re-armed, loading is
 * shown and a new GetGalriTiaSelectUseCase fetch is launched in the view model's scope. The
 * request is then cleared.
 */
package app.classroom.callbacks

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.printing.StartExamBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaSelectUseCase
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.CourseDetailFragment
import pe.com.priririo.cubicol.model.GalriTiaSelectView

class CourseExamListObserver(courseFragment: CourseDetailFragment) : (List<GalriTiaSelectView>?) -> Unit {

    private val courseFragment = courseFragment

    /**
     * An empty list opens no sheet, as there is no exam to start.
     */
    override fun invoke(newExam: List<GalriTiaSelectView>?) {
        newExam?.run {
            println("#### OBSERVANDO LISTA DE EXAMEN SELECCIONADO")
            // While a sheet is open, isFirstLoad is false, so a repeated emission cannot stack a
            // second sheet.
            if (this@CourseExamListObserver.courseFragment.isFirstLoad && isNotEmpty()) {
                println("### LOS DATOS A ENVIAR SON $newExam")
                val vExamSheet = StartExamBottomSheet(
                    this@CourseExamListObserver.courseFragment.navController,
                    ExamSheetDismissCallback(this@CourseExamListObserver.courseFragment)
                )
                // Back and outside taps do not dismiss the sheet.
                vExamSheet.isCancelable = false
                // Only the first exam is passed, under the key BUNDLE_EXAM_OBJECT, and first()
                // cannot throw here because the list was checked as non-empty.
                vExamSheet.arguments = bundleOf(
                    Pair(
                        "BUNDLE_EXAM_OBJECT",
                        first()
                    )
                )
                vExamSheet.show(this@CourseExamListObserver.courseFragment.childFragmentManager, "VIRTUAL_EXAM_BOTTOM_SHEET")
            }

            // This also runs for empty lists, so later emissions open nothing until the dismiss
            // callback or a reload sets the flag again.
            this@CourseExamListObserver.courseFragment.isFirstLoad = false

            if (this@CourseExamListObserver.courseFragment.preferences.isReloadExam()) {
                // Re-armed so that the emission produced by this reload can open the sheet.
                this@CourseExamListObserver.courseFragment.isFirstLoad = true
                with(this@CourseExamListObserver.courseFragment.myViewModel) {
                    val ENT = this@CourseExamListObserver.courseFragment.fallbackText
                    val SAL = this@CourseExamListObserver.courseFragment.placeholderText
                    val userType = secureStorage.getProfileUserLogged()
                    println("#### EL CODIGO ES: ${secureStorage.getCodeUserLogged()}")
                    userType.equals("FAM", true)
                    val codigo = secureStorage.getCodeUserLogged()
                    showLoading(true)
                    val codigoAluArea = secureStorage.getAluCod()
                    // The arguments are, in order, the student area code, the logged user code,
                    // fallbackText and placeholderText.
                    val params = GetGalriTiaSelectUseCase.Params(
                        codigoAluArea,
                        codigo,
                        ENT,
                        SAL
                    )
                    viewModelScope.launch(
                        block = ExerciseCourseVExamSelectCoroutine(this, params)
                    )
                }
                // Clearing the request after the launch keeps the next emission from starting
                // another reload.
                this@CourseExamListObserver.courseFragment.preferences.setReloadExam(false)
            }
        }
    }
}

/** The exam fetch the observer launches on a pending reload. */
fun ExerciseCourseVExamSelectCoroutine(viewModel: ExerciseCourseViewModel, params: GetGalriTiaSelectUseCase.Params): suspend CoroutineScope.() -> Unit =
    { viewModel.executeGetGalriTiaSelectUseCase(this, params) }
