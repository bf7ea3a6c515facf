/*
 * Routes a statistics use-case result into the view model, sending a Failure to its shared failure
 * handler and the statistics entity to its statistics handler.
 */
package app.features.qualification

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.qualification2.statistic.StatisticsPrinEntity

class StatisticsResultHandler(private val viewModel: QualificationViewModel) :
    (Either<Failure, StatisticsPrinEntity>) -> Unit {

    override fun invoke(result: Either<Failure, StatisticsPrinEntity>) {
        result.either(
            viewModel::handleUseCaseFailureFromBase,
            viewModel::handleUseCaseStatistics
        )
    }

}
