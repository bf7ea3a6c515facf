/*
 * Carries a nullable status, a publicacion string and an integer adjunto, each possibly null.
 */
package pe.com.priririo.cubicol.domain.entity.courier.attach

data class CourierUploadAttachPrinEntity(
    val status: String?,
    val publicacion: String?,
    val adjunto: Int?
)
