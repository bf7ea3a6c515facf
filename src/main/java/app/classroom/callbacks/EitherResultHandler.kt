package app.classroom.callbacks

import pe.com.priririo.cubicol.domain.entity.Either

internal class EitherResultHandler(
    private val viewModel: ExerciseDetailViewModel
) : (Either) -> Unit {
    /**
     * Routes a download result: failures go to the base handling, and a response body goes to
     * DownloadFileHandler.
     */
    override fun invoke(either: Either) = either.either(
        UseCaseFailureHandler(viewModel),
        DownloadFileHandler(viewModel)
    )
}
