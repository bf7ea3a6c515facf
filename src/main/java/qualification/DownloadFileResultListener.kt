/*
 * A function object used as the download callback. Either.either sends a Failure to the base
 * failure handler and a ResponseBody to the view model's file handler.
 */
package qualification

import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

/** Sends the report-card download to the view model: the file body on success, else the shared failure handler. */
class DownloadFileResultListener(private val myViewModel: QualificationV2ViewModel) : (Either<Failure, ResponseBody>) -> Unit {
    override fun invoke(result: Either<Failure, ResponseBody>) {
        result.either(myViewModel::handleUseCaseFailureFromBase, myViewModel::handleSuccessDownloadQualificationFile)
    }
}
