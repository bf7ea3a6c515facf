/*
 * Forwards a Failure to handleUseCaseFailureFromBase. EitherHandler uses it for the failure side.
 */
package app.publish

import pe.com.priririo.cubicol.domain.entity.Failure

internal class UseCaseFailureHandler(private val viewModel: PublishViewModel) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        viewModel.handleUseCaseFailureFromBase(p1)
    }
}
