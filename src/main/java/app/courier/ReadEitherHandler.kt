/*
 * Reports a message move through the reading view model's navigator: failures go to the base
 * handler, and an entity shows a delete-success or delete-error text.
 */
package app.courier

import pe.com.priririo.cubicol.features.base.navigator
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.move.CourierMoveMessagePrinEntity

class ReadEitherHandler(
  private val viewModel: CourierReadViewModel
) : (Either<Failure, CourierMoveMessagePrinEntity>) -> Unit {

  override fun invoke(result: Either<Failure, CourierMoveMessagePrinEntity>) {
    result.either( viewModel::handleUseCaseFailureFromBase) {
      // Only the exact lowercase "success" counts, and any other status, including null, shows the
      // error; nothing is shown when navigator is null.
      if (it.status == "success") {
        viewModel.navigator?.showMessage("Mensaje eliminado")
      } else {
        viewModel.navigator?.showMessage("Error al eliminar")
      }
      Unit
    }
  }
}
