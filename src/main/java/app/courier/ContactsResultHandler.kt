/*
 * Hands a contacts Either to the send view model through Either.either, giving a Failure to its
 * base failure handler and the entity to its contact success handler.
 */
package app.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.contacts.CourierContactsPrinEntity

class ContactsResultHandler(private val viewModel: CourierSendViewModel) :
    (Either<Failure, CourierContactsPrinEntity>) -> Unit {
    override fun invoke(either: Either<Failure, CourierContactsPrinEntity>) {
        either.either(viewModel::handleUseCaseFailureFromBase, viewModel::handleUseCaseContactSuccess)
    }
}
