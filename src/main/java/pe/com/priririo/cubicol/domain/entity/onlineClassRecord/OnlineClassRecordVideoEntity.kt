/*
 * Describes one video by id, nombre, extension and url, each a nullable String.
 */
package pe.com.priririo.cubicol.domain.entity.onlineClassRecord

data class OnlineClassRecordVideoEntity(

    val id: String?,
    val nombre: String?,
    val extension: String?,
    val url: String?,
)
