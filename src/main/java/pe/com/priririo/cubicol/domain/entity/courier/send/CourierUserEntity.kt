/*
 * Pairs a nullable user string with a nullable name string.
 */
package pe.com.priririo.cubicol.domain.entity.courier.send

data class CourierUserEntity(
    val user : String?,
    val name : String?
)
