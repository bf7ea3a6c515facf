/*
 * Pairs a nullable status string with a nullable AlreLiaRoomDataEntity payload.
 */
package pe.com.priririo.cubicol.domain.entity.alreLiaRoom

data class AlreLiaRoomPrinEntity(
    val status: String?,
    val data: AlreLiaRoomDataEntity?
)
