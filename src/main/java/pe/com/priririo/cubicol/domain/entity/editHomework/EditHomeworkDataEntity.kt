/*
 * Bundles a nullable response data entity with a nullable list of attach requests.
 */
package pe.com.priririo.cubicol.domain.entity.editHomework

import pe.com.priririo.cubicol.domain.entity.attachRequest.AttachRequest

data class EditHomeworkDataEntity(
    val datosRespuesta: EditHomeworkDataResponseEntity?,
    val adjuntosRespuesta: List<AttachRequest>?
)
