package app.homework

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

/**
 * Sends a failure to DownloadFailureHandler and a success to DownloadFileHandler. Both act on the
 * same view model.
 */
class EitherResultHandler(private val viewModel: ReviewHomeworkViewModel) : (Either<Failure, Any>) -> Unit {
    override fun invoke(either: Either<Failure, Any>) {
        either.either(
            DownloadFailureHandler(viewModel),
            DownloadFileHandler(viewModel)
        )
    }
}
