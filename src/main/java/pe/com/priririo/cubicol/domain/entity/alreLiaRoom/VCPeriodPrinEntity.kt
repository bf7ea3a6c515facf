/*
 * Pairs a nullable status with the nullable period data wrapper.
 */
package pe.com.priririo.cubicol.domain.entity.alreLiaRoom

data class VCPeriodPrinEntity(
    val status: String?,
    val datos: VCPeriodDataEntity?
)
