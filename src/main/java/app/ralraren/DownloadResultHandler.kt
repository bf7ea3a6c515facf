/*
 * Sends a download result back to the view model: a failure goes to its base failure handler, a
 * response body to handleUseCaseDownloadFile.
 */
package app.ralraren

import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

class DownloadResultHandler(private val viewModel: RalraRenViewModel): ((Either<Failure, ResponseBody>) -> Unit) {

    override fun invoke(it: Either<Failure, ResponseBody>) {
        it.either(
            viewModel::handleUseCaseFailureFromBase,
            viewModel::handleUseCaseDownloadFile
        )
    }
}
