package app.publish

import pe.com.priririo.cubicol.domain.entity.Either

/**
 * Routes a use-case result to the failure or success handler for the same view model.
 */
class EitherResultHandler(private val viewModel: PublishViewModel) : Function1<Either, Unit> {
    override fun invoke(result: Either) {
        result.either(
            FailureResultHandler(viewModel),
            SuccessResultHandler(viewModel),
        )
    }
}
