/*
 * Applies a successful publish load to the view model. The loading flags go off, the entity is
 * stored in publishEntityState, and the navigator shows the empty view only when no publish
 * entries came back.
 */
package app.publish

import pe.com.priririo.cubicol.features.base.navigator
import pe.com.priririo.cubicol.domain.entity.publish.PublishPrinEntity

class SuccessHandlerReference(private val viewModel: PublishViewModel) : Function1<PublishPrinEntity, Unit> {
    override fun invoke(status: PublishPrinEntity) {
        viewModel.showLoading(false)
        viewModel.publishEntityState.value = status
        viewModel.loadingState.value = false
        val publishDataEntity = status.publishDataEntity
        val publishList = publishDataEntity?.publishEntities
        // A missing data entity or a missing list counts as empty, the same as a list with no
        // entries.
        val isEmptyList = publishList.isNullOrEmpty()
        if (isEmptyList) {
            viewModel.navigator?.showEmptyView(true)
        } else {
            viewModel.navigator?.showEmptyView(false)
        }
    }
}
