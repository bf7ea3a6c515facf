/*
 * Passes a successful edit result on to the review view model's handleSuccessEditHomework.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.editHomework.EditHomeworkMainEntity

class EditSuccessHandler(private val receiver: ReviewHomeworkViewModel) : (EditHomeworkMainEntity) -> Unit {
    override fun invoke(resultEdit: EditHomeworkMainEntity) {
        receiver.handleSuccessEditHomework(resultEdit)
    }
}
