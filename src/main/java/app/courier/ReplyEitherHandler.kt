/*
 * Turns a message-move result into the mail list view model's move state. Failures go to its base
 * handler; otherwise loading is hidden and emailsState gets a message chosen by status.
 */
package app.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.move.CourierMoveMessagePrinEntity
import pe.com.priririo.cubicol.features.ui.courier.CourierMoveResult
import pe.com.priririo.cubicol.features.ui.courier.CourierViewModel

class ReplyEitherHandler(
  private val viewModel: CourierViewModel
) : (Either<Failure, CourierMoveMessagePrinEntity>) -> Unit {

  override fun invoke(result: Either<Failure, CourierMoveMessagePrinEntity>) {
    result.either(viewModel::handleUseCaseFailureFromBase) {
      viewModel.showLoading(false)
      // Set with value rather than postValue, so this must run on the main thread; "success" gives
      // "Enviado a papelera" and any other status "Error al mover".
      viewModel.emailsState.value = CourierMoveResult.MoveCourierSuccessOrError(
        if (it.status == "success") "Enviado a papelera" else "Error al mover")
    }
  }
}

/** The mail list's move result under the name this handler uses. */
private val CourierViewModel.emailsState get() = emails
