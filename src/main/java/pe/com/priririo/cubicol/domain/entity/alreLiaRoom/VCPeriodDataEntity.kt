/*
 * Holds the period list, which may itself be null or empty.
 */
package pe.com.priririo.cubicol.domain.entity.alreLiaRoom

data class VCPeriodDataEntity(
    val periodos: List<VCPeriodEntity>?
)
