/*
 * Declares the suspend statistics lookup for a login, clave, opcion and turno, giving either a
 * Failure or a StatisticsPrinEntity.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.qualification2.statistic.StatisticsPrinEntity

interface StatisticsRepository {
    suspend fun getStatistics(login: String, clave: String, opcion: String, turno: String): Either<Failure, StatisticsPrinEntity>
}
