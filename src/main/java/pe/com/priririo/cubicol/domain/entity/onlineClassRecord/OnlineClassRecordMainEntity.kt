/*
 * Holds a nullable status string and a nullable list of OnlineClassRecordVideoEntity entries.
 */
package pe.com.priririo.cubicol.domain.entity.onlineClassRecord

data class OnlineClassRecordMainEntity(
    val status: String?,
    val videos: List<OnlineClassRecordVideoEntity>?,
)
