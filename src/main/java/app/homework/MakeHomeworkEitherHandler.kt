/*
 * Routes a make-homework result to the view model by passing the failure handler first and
 * handleSuccessMakeHomework second to the result's either method, which hides loading and then
 * navigates or shows an error.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.makeHomework.MakeHomeworkPrinEntity

internal class MakeHomeworkEitherHandler(
    private val viewModel: MakeHomeworkViewModel
) : (Either<Failure, MakeHomeworkPrinEntity>) -> Unit {
    override fun invoke(result: Either<Failure, MakeHomeworkPrinEntity>) {
        result.either(
            viewModel::handleUseCaseFailureFromBase,
            viewModel::handleSuccessMakeHomework
        )
    }
}
