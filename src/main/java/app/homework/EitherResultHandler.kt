package app.homework

import pe.com.priririo.cubicol.domain.entity.Either

/**
 * Sends a failure to DownloadFailureHandler and a success to DownloadFileHandler. Both act on the
 * same view model.
 */
class EitherResultHandler(private val viewModel: ReviewHomeworkViewModel) : (Either) -> Unit {
    override fun invoke(either: Either) {
        either.either(
            DownloadFailureHandler(viewModel),
            DownloadFileHandler(viewModel)
        )
    }
}
