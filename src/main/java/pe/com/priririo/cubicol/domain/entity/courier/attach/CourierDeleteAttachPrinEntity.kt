/*
 * Wraps a single nullable status string, so callers must null-check it.
 */
package pe.com.priririo.cubicol.domain.entity.courier.attach

data class CourierDeleteAttachPrinEntity(
    val status: String?
)
