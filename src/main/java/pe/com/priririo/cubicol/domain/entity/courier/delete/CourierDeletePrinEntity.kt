/*
 * Holds only a nullable status, so data class equality compares that one field.
 */
package pe.com.priririo.cubicol.domain.entity.courier.delete

data class CourierDeletePrinEntity(
    val status: String?
)
