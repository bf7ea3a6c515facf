/*
 * Waits one second and then runs the exam-select use case in the given scope. A Failure goes to
 * the failure reference and a success goes to the exam-select handler.
 */
package app.classroom.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaSelectUseCase

suspend fun ExerciseCourseViewModel.executeGetGalriTiaSelectUseCase(
    scope: CoroutineScope,
    params: GetGalriTiaSelectUseCase.Params
) {
    delay(1000)
    getVExamSelectUseCase.invoke(
        scope,
        params,
        { result ->
            result.either(
                ExerciseCourseFailureReference(this),
                ExerciseCourseVExamSelectHandler(this)
            )
        }
    )
}
