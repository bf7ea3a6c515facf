/*
 * Pairs a nullable status with a nullable datos payload; either may be absent.
 */
package pe.com.priririo.cubicol.domain.entity.alreLiaRoom

data class VCSessionPrinEntity (
    val status: String?,
    val datos: VCSessionDataEntity?
)
