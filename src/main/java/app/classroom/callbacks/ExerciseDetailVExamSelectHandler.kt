/*
 * Bound by name to handleUseCaseVExamSelect. Its invoke instead hides loading and publishes the
 * GalriTiaSelectMainEntity to galriTiaSelectLiveData.
 */
package app.classroom.callbacks

import app.classroom.callbacks.BoundFunctionReference as FunctionReference
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity

class ExerciseDetailVExamSelectHandler(viewModel: ExerciseDetailViewModel) :
    FunctionReference(
        1,
        viewModel,
        ExerciseDetailViewModel::class.java,
        "handleUseCaseVExamSelect",
        "handleUseCaseVExamSelect(Lpe/com/priririo/cubicol/domain/entity/listGalriTia/GalriTiaSelectMainEntity;)V",
        0
    ), Function1<GalriTiaSelectMainEntity, Unit> {

    /**
     * Receives the success side of ExerciseDetailEitherCallback.
     */
    override fun invoke(p0: GalriTiaSelectMainEntity) {
        (this.receiver as ExerciseDetailViewModel).apply {
            // Loading is switched off before the value is published.
            showLoading(false)
            galriTiaSelectLiveData.setValue(p0)
        }
    }
}
