/*
 * Pairs a nullable status string with a nullable CourierEntity message wrapper.
 */
package pe.com.priririo.cubicol.domain.entity.courier

data class CourierPrinEntity (
    val status:String?,
    val datos: CourierEntity?
)
