package app.courier

import pe.com.priririo.cubicol.domain.entity.courier.send.CourierWritePrinEntity

/**
 * Fills the compose form from a fetched draft once loading stops.
 */
class HandleUseCaseWriteRef(private val receiver: CourierSendViewModel) : (CourierWritePrinEntity) -> Unit {
    override fun invoke(entity: CourierWritePrinEntity) {
        with(receiver) {
            showLoading(false)
            // Exact match, so only "success" counts as success.
            if(entity.status.equals("success", false)) {
                // The body is filled from mensaje and the subject from asunto; a null in either
                // becomes an empty string.
                bodyState.value = entity.mensaje ?: ""
                subjectState.value = entity.asunto ?: ""
                userToResponseInput.value = entity.para ?: emptyList()
                userToCCInput.value = entity.cc ?: listOf()
                userToCCOInput.value = entity.cco ?: listOf()
                attachmentsInput.value = entity.adjuntos
            } else {
                // On failure only the body is cleared; subject, recipients and attachments keep
                // their values.
                bodyState.value = ""
            }
        }
    }
}
