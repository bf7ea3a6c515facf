/*
 * Ends a successful courier load: it hides loading and publishes the entity, which makes
 * courierList remap it. It turns the navigator's refreshing state on only when no messages came
 * back.
 */
package pe.com.priririo.cubicol.features.ui.courier

import pe.com.priririo.cubicol.domain.entity.courier.CourierPrinEntity

class CourierSuccessHandler(val viewModel: CourierViewModel): (CourierPrinEntity) -> Unit {

    override fun invoke(principal: CourierPrinEntity) {
        viewModel.showLoading(false)
        viewModel.courierLiveData.value = principal
        val response = principal.datos?.mensajes.isNullOrEmpty()
        viewModel.getNavigator()?.let {
            if (response) it.setRefreshing(true) else it.setRefreshing(false)
        }
    }


}
