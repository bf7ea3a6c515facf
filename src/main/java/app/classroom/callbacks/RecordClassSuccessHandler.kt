/*
 * Handles a successful class-record fetch: it hides loading and sets the entity on
 * recordClassLiveData, which starts the view model's IO mapping into recordClassResult.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.domain.entity.onlineClassRecord.OnlineClassRecordMainEntity

internal class RecordClassSuccessHandler(
    private val viewModel: ExerciseDetailViewModel
) : (OnlineClassRecordMainEntity) -> Unit {
    override fun invoke(entity: OnlineClassRecordMainEntity) {
        viewModel.showLoading(false)
        // Setting value requires the main thread.
        viewModel.recordClassLiveData.value = entity
    }
}
