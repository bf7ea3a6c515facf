/*
 * Holds a nullable list of AlreLiaRoomEntity entries, so null stays distinct from an empty list.
 */
package pe.com.priririo.cubicol.domain.entity.alreLiaRoom

data class AlreLiaRoomDataEntity (
    val classRoom: List<AlreLiaRoomEntity>?
)
