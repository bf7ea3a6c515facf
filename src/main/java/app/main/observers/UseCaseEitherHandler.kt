/*
 * Stores a successful CourierMenuPrinEntity in the view model's courierMenuLive and sends failures
 * to handleUseCaseFailureFromBase; neither path touches loading here.
 */
package app.main.observers

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.menu.CourierMenuPrinEntity

class UseCaseEitherHandler(private val viewModel: MainViewModel) : (Either<Failure, CourierMenuPrinEntity>) -> Unit {
    override fun invoke(either: Either<Failure, CourierMenuPrinEntity>) {
        either.either(
            viewModel::handleUseCaseFailureFromBase) { result ->
            viewModel.courierMenuLive.setValue(result)
        }
    }
}
