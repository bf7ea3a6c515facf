/*
 * Handles the result of saving a message in the send view model, with failures going to
 * HandleUseCaseFailureRefCopy. In draft mode a result only hides loading, whatever the status.
 * Otherwise showContactError gets publicacion, and contactNameState is posted "success" first only
 * when the status is "success".
 */
package app.courier

import pe.com.priririo.cubicol.features.base.navigator
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.save.CourierSaveMessagePrintEntity

class ReplyResultHandler(
  private val viewModel: CourierSendViewModel,
  private val isDraftMode: Boolean
) : (Either<Failure, CourierSaveMessagePrintEntity>) -> Unit {

  override fun invoke(result: Either<Failure, CourierSaveMessagePrintEntity>) {
    result.either(HandleUseCaseFailureRefCopy(viewModel)
    ) {
      if (it.status == "success"){
        // The two status branches differ only in the contactNameState post; draft mode behaves the
        // same for both.
        if (!isDraftMode){
          viewModel.contactNameState.postValue("success")
          viewModel.navigator?.showContactError(it.publicacion)
        } else{
          viewModel.navigator?.hideLoading()
        }
      } else{
        if (!isDraftMode){
          viewModel.navigator?.showContactError(it.publicacion)
        } else{
          viewModel.navigator?.hideLoading()
        }
      }
      Unit
    }
  }
}
