/*
 * Hands a delete-attachment Either to the send view model through Either.either, giving a Failure
 * to its base failure handler and the entity to handleUseCaseDelete.
 */
package app.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.attach.CourierDeleteAttachPrinEntity

class DeleteResultHandler(private val viewModel: CourierSendViewModel) :
    (Either<Failure, CourierDeleteAttachPrinEntity>) -> Unit {
    override fun invoke(either: Either<Failure, CourierDeleteAttachPrinEntity>) {
        either.either(viewModel::handleUseCaseFailureFromBase, viewModel::handleUseCaseDelete)
    }
}
