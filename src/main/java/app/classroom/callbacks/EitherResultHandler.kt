package app.classroom.callbacks

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

internal class EitherResultHandler(
    private val viewModel: ExerciseDetailViewModel
) : (Either<Failure, Any>) -> Unit {
    /**
     * Routes a download result: failures go to the base handling, and a response body goes to
     * DownloadFileHandler.
     */
    override fun invoke(either: Either<Failure, Any>) = either.either(
        UseCaseFailureHandler(viewModel),
        DownloadFileHandler(viewModel)
    )
}
