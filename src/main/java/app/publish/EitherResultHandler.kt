package app.publish

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

/**
 * Routes a use-case result to the failure or success handler for the same view model.
 */
class EitherResultHandler(private val viewModel: PublishViewModel) : Function1<Either<Failure, Any>, Unit> {
    override fun invoke(result: Either<Failure, Any>) {
        result.either(
            FailureResultHandler(viewModel),
            SuccessResultHandler(viewModel),
        )
    }
}
