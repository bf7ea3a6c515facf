/*
 * Function-object wrapper that passes each Failure straight to the view model's base failure
 * handler.
 */
package app.publish

import pe.com.priririo.cubicol.domain.entity.Failure

class FailureHandlerReference(private val viewModel: PublishViewModel) : Function1<Failure, Unit> {
    override fun invoke(result: Failure) {
        viewModel.handleUseCaseFailureFromBase(result)
    }
}
