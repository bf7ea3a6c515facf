/*
 * Holds a single nullable enlace string for an online class.
 */
package pe.com.priririo.cubicol.domain.entity.onlineClass

data class OnlineClassDataEntity(
    val enlace: String?
)
