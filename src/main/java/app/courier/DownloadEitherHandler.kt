/*
 * Routes a download result to the reading view model: failures go to its base handler, and a body
 * goes to downloadedFile after loading is hidden.
 */
package app.courier

import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

class DownloadEitherHandler(
  private val viewModel: CourierReadViewModel
) : (Either<Failure, ResponseBody>) -> Unit {

  override fun invoke(result: Either<Failure, ResponseBody>) {
    result.either(viewModel::handleUseCaseFailureFromBase) {
      viewModel.showLoading(false)
      println("### EL CONTENT ES: ${it.contentLength()}")
      // postValue lets this run from a background thread; the body's stream is left for the
      // observer to read.
      viewModel.downloadedFile.postValue(it)
    }
  }
}
