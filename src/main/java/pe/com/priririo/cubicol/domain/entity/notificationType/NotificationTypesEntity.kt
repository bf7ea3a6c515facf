/*
 * Describes one notification type entry using seven nullable string fields, including icono and
 * estado.
 */
package pe.com.priririo.cubicol.domain.entity.notificationType

data class NotificationTypesEntity(
    val tipo: String?,
    val tipodes: String?,
    val icono: String?,
    val estado: String?,
    val r: String?,
    val g: String?,
    val b: String?

)
