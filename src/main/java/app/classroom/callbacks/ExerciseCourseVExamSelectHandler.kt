/*
 * Bound by name to handleUseCaseVExamSelect. Its invoke does not call that method: it hides
 * loading and publishes the GalriTiaSelectMainEntity to examEntityData.
 */
package app.classroom.callbacks

import app.classroom.callbacks.BoundFunctionReference as FunctionReference
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity

class ExerciseCourseVExamSelectHandler(viewModel: ExerciseCourseViewModel) :
    FunctionReference(
        1,
        viewModel,
        ExerciseCourseViewModel::class.java,
        "handleUseCaseVExamSelect",
        "handleUseCaseVExamSelect(Lpe/com/priririo/cubicol/domain/entity/listGalriTia/GalriTiaSelectMainEntity;)V",
        0
    ), Function1<GalriTiaSelectMainEntity, Unit> {

    override fun invoke(p0: GalriTiaSelectMainEntity) {
        (this.receiver as ExerciseCourseViewModel).apply {
            // Loading is switched off before the value is published.
            showLoading(false)
            examEntityData.setValue(p0)
        }
    }
}
