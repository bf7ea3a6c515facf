/*
 * Splits a download result: failures go to DownloadFailureHandler, which is an alias of
 * FailureHandler, and the response body goes to DownloadFileHandler.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import okhttp3.ResponseBody

class EitherResultHandler(private val viewModel: ReviewHomeworkViewModel) : (Either<Failure, ResponseBody>) -> Unit {
    override fun invoke(either: Either<Failure, ResponseBody>) {
        either.either(
            DownloadFailureHandler(viewModel),
            DownloadFileHandler(viewModel)
        )
    }
}
