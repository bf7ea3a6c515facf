/*
 * Loads statistics for a login, clave, opcion and turno from the endpoint and converts a
 * successful response into the domain statistics entity with the injected mapper, while a Left
 * keeps its Failure unchanged.
 */
package data.repository

import app.mapper2.StatisticsMapper
import app.network.endpoints.StatisticsEndPoints
import app.statistics.StatisticsPrinResponse
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.qualification2.statistic.StatisticsPrinEntity
import pe.com.priririo.cubicol.domain.repository.StatisticsRepository

class StatisticsRepositoryImpl(
    private val source: StatisticsEndPoints,
    private val mapper: StatisticsMapper
): StatisticsRepository {
    override suspend fun getStatistics(
        login: String,
        clave: String,
        opcion: String,
        turno: String
    ): Either<Failure, StatisticsPrinEntity> {
        val either = source.getStatistics(
            login, clave, opcion, turno
        )
        // The mapper is invoked only on the Right branch, so a failed call reaches the caller
        // without any conversion.
        return when (either) {
            is Either.Right -> Either.Right(mapper.map(either.b as StatisticsPrinResponse))
            is Either.Left -> Either.Left(either.a)
            else -> TODO()
        }
    }
}
