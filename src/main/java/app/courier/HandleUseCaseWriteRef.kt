package app.courier

import pe.com.priririo.cubicol.domain.entity.courier.send.CourierWritePrinEntity

/**
 * Fills the compose form from a fetched draft once loading stops.
 */
class HandleUseCaseWriteRef(private val receiver: CourierSendViewModel) : (CourierWritePrinEntity) -> Unit {
    override fun invoke(entity: CourierWritePrinEntity) {
        with(receiver) {
            showLoading(false)
            // Case-insensitive match, so "SUCCESS" also counts as success.
            if(entity.status.equals("success", false)) {
                // Subject is filled from mensaje and body from asunto; a null in either becomes an
                // empty string.
                subjectState.value = entity.mensaje ?: ""
                bodyState.value = entity.asunto ?: ""
                userToResponseInput.value = entity.para ?: emptyList()
                userToCCInput.value = entity.cc ?: listOf()
                userToCCOInput.value = entity.cco ?: listOf()
                attachmentsInput.value = entity.adjuntos
            } else {
                // On failure only the subject is cleared; body, recipients and attachments keep
                // their values.
                subjectState.value = ""
            }
        }
    }
}
