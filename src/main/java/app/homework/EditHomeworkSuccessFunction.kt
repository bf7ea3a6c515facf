/*
 * Wraps the review view model's edit-homework success handler as a function object, so
 * EditHomeworkEitherHandler can pass it as the success branch.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.editHomework.EditHomeworkMainEntity

internal class EditHomeworkSuccessFunction(
    private val viewModel: ReviewHomeworkViewModel
) : (EditHomeworkMainEntity) -> Unit {
    override fun invoke(result: EditHomeworkMainEntity) {
        viewModel.handleSuccessEditHomework(result)
    }
}
