/*
 * Pairs a nullable status with nullable CourierContactsDataEntity, so the contact list sits two
 * nullable levels down.
 */
package pe.com.priririo.cubicol.domain.entity.courier.contacts

data class CourierContactsPrinEntity(
    val status: String?,
    val datos: CourierContactsDataEntity?
)
