package app.homework

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

/**
 * Sends a failure to FailureHandler and a success to EditSuccessHandler.
 */
class EditHomeworkResultHandler(private val viewModel: ReviewHomeworkViewModel) : (Either<Failure, Any>) -> Unit {
    override fun invoke(either: Either<Failure, Any>) {
        either.either(
            FailureHandler(viewModel),
            EditSuccessHandler(viewModel)
        )
    }
}
