/*
 * Wraps a nullable list of session entities with no further logic.
 */
package pe.com.priririo.cubicol.domain.entity.alreLiaRoom

data class VCSessionDataEntity(
    val sesiones: List<VCSessionEntity>?
)
