/*
 * Forwards any use-case failure from the courier screen to the view model's base failure handling.
 */
package pe.com.priririo.cubicol.features.ui.courier

import pe.com.priririo.cubicol.domain.entity.Failure

class CourierFailureHandler(val viewModel: CourierViewModel) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        viewModel.handleUseCaseFailureFromBase(failure)
    }

}
