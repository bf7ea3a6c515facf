/*
 * Holds two nullable strings, status and publicacion, with no other logic.
 */
package pe.com.priririo.cubicol.domain.entity.courier.send

data class CourierSendPrinEntity(
    val status : String?,
    val publicacion: String?,
)
