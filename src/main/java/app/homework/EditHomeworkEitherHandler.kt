/*
 * Routes the result of an edit-homework call into the review view model: the failure handler is
 * passed first and the success handler second to the result's either method.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.editHomework.EditHomeworkMainEntity

internal class EditHomeworkEitherHandler(
    private val viewModel: ReviewHomeworkViewModel
) : (Either<Failure, EditHomeworkMainEntity>) -> Unit {
    override fun invoke(result: Either<Failure, EditHomeworkMainEntity>) {
        result.either(
            viewModel::handleUseCaseFailureFromBase,
            EditHomeworkSuccessFunction(viewModel)
        )
    }
}
