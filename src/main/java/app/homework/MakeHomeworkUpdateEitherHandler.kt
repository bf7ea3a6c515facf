/*
 * Routes the result of a homework update by passing the failure handler first and
 * handleSuccessUpdateHomework second to the result's either method, so a success marks the stored
 * classroom reload state before navigating.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.makeHomework.MakeHomeworkPrinEntity

internal class MakeHomeworkUpdateEitherHandler(
    private val viewModel: MakeHomeworkViewModel
) : (Either<Failure, MakeHomeworkPrinEntity>) -> Unit {
    override fun invoke(result: Either<Failure, MakeHomeworkPrinEntity>) {
        result.either(
            viewModel::handleUseCaseFailureFromBase,
            viewModel::handleSuccessUpdateHomework
        )
    }
}
