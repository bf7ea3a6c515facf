package app.homework

import pe.com.priririo.cubicol.domain.entity.Either

/**
 * Sends a failure to FailureHandler and a success to EditSuccessHandler.
 */
class EditHomeworkResultHandler(private val viewModel: ReviewHomeworkViewModel) : (Either) -> Unit {
    override fun invoke(either: Either) {
        either.either(
            FailureHandler(viewModel),
            EditSuccessHandler(viewModel)
        )
    }
}
