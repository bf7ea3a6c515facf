/*
 * Splits an edit result: a Failure goes to FailureHandler and an EditHomeworkMainEntity to
 * EditSuccessHandler, and both act on the same review view model.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.editHomework.EditHomeworkMainEntity

class EditHomeworkResultHandler(private val viewModel: ReviewHomeworkViewModel) : (Either<Failure, EditHomeworkMainEntity>) -> Unit {
    override fun invoke(either: Either<Failure, EditHomeworkMainEntity>) {
        either.either(
            FailureHandler(viewModel),
            EditSuccessHandler(viewModel)
        )
    }
}
