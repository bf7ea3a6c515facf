package pe.com.priririo.cubicol.domain.entity.qualification2.statistic

/**
 * Clase: StatisticsPrinEntity
 * Descripcion: Poco objeto (POJO)  utilizada
 *
 */
data class StatisticsPrinEntity(
        val status: String?,
        val numPeriod: String?,
        val notes: List<StatisticsNotesEntity>?
)
