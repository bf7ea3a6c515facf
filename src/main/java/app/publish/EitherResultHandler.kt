/*
 * Turns a publish use case's Either result into view model updates. A Failure goes to the base
 * view model's shared handler, and a PublishPrinEntity goes to SuccessHandlerReference.
 */
package app.publish

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.publish.PublishPrinEntity

class EitherResultHandler(private val viewModel: PublishViewModel) : Function1<Either<Failure, PublishPrinEntity>, Unit> {
    override fun invoke(result: Either<Failure, PublishPrinEntity>) {
        // Fresh handlers are built on each call. The failure handler goes first and the success
        // handler second.
        result.either(
            FailureResultHandler(viewModel),
            SuccessResultHandler(viewModel),
        )
    }
}

/** The failure side: the base view model's shared handler. */
fun FailureResultHandler(viewModel: PublishViewModel): (Failure) -> Unit = viewModel::handleUseCaseFailureFromBase

/** The success side, SuccessHandlerReference. */
typealias SuccessResultHandler = SuccessHandlerReference
