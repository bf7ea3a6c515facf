/*
 * Fetches statistics from StatisticsRepository and hands back the repository's Either unchanged,
 * so callers receive either a Failure or a StatisticsPrinEntity.
 */
package pe.com.priririo.cubicol.domain.usecase.qualification

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.qualification2.statistic.StatisticsPrinEntity
import pe.com.priririo.cubicol.domain.repository.StatisticsRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetStatisticsUseCase(private val repository: StatisticsRepository): BaseUseCase<StatisticsPrinEntity, GetStatisticsUseCase.Params>() {

    data class Params(val year: String, val aluCod: String, val entity: String)

    /**
     * The first argument is always the literal "estadistica"; year, aluCod and entity follow in
     * that order, unchecked, so empty strings reach the repository as they are.
     */
    override suspend fun run(params: Params): Either<Failure, StatisticsPrinEntity> =
        repository.getStatistics("estadistica", params.year, params.aluCod, params.entity)


}
