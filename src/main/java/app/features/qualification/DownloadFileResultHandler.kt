/*
 * Routes a file download result into the view model, sending a Failure to its shared failure
 * handler and the raw ResponseBody to its file download handler.
 */
package app.features.qualification

import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

class DownloadFileResultHandler(myViewModel: QualificationViewModel) :
    (Either<Failure, ResponseBody>) -> Unit {
    /**
     * Holds the view model privately, because the constructor parameter is not itself a property.
     */
    private val viewModel = myViewModel

    override fun invoke(result: Either<Failure, ResponseBody>) {
        result.either(
            viewModel::handleUseCaseFailureFromBase,
            viewModel::handleSuccessDownloadQualificationFile
        )
    }

}
