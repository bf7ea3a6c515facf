/*
 * Handles the result of an attachment upload. A failure goes to the presenter's shared failure
 * handler. On success the loading indicator is hidden and the response status decides the next
 * step. A "success" status updates the contact name state and has the navigator send the message.
 * Any other status reports an error through the navigator's onFilter.
 */
package app.courier

import pe.com.priririo.cubicol.features.base.navigator
import pe.com.priririo.cubicol.domain.entity.courier.attach.CourierUploadAttachPrinEntity
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

class AttachUploadEitherHandler(
    private val presenter: CourierSendViewModel,
    private val courierId: String,
    private val subject: String,
    private val tag: String,
) : (Either<Failure, CourierUploadAttachPrinEntity>) -> Unit {
    override fun invoke(result: Either<Failure, CourierUploadAttachPrinEntity>) {
        result.either(
            presenter::handleUseCaseFailureFromBase,
            fun(data: CourierUploadAttachPrinEntity) {
                presenter.showLoading(false)
                // Only the exact string "success" counts as success, so any other status takes the
                // error branch.
                if (data.status.equals("success")) {
                    presenter.contactNameState.setValue("Archivo adjuntado")
                    // A missing publicacion becomes "" and a missing adjunto becomes 0. The whole
                    // call is skipped when navigator is null.
                    presenter.navigator?.sendMessage(
                        courierId,
                        data.publicacion ?: "",
                        data.adjunto ?: 0,
                        subject,
                        tag
                    )
                } else {
                    presenter.navigator?.onFilter("Error al adjuntar")
                }
            }
        )
    }
}
