/*
 * Hands a send Either to the send view model through Either.either, giving a Failure to its base
 * failure handler and the entity to handleUseCaseSuccess.
 */
package app.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.send.CourierSendPrinEntity

class SendResultHandler(private val viewModel: CourierSendViewModel) :
    (Either<Failure, CourierSendPrinEntity>) -> Unit {
    override fun invoke(either: Either<Failure, CourierSendPrinEntity>) {
        either.either(viewModel::handleUseCaseFailureFromBase, viewModel::handleUseCaseSuccess)
    }
}
