/*
 * Wraps a nullable list of CourierContactsEntity; the list itself may be null.
 */
package pe.com.priririo.cubicol.domain.entity.courier.contacts

data class CourierContactsDataEntity(
    val contactos: List<CourierContactsEntity>?
)
