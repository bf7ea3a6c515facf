/*
 * Koin definition that builds StatisticsRepositoryImpl from the StatisticsEndPoints and
 * StatisticsMapper bound in the calling scope, ignoring any lookup parameters.
 */
package app.di

import app.network.endpoints.StatisticsEndPoints
import app.mapper2.StatisticsMapper
import data.repository.StatisticsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaxRepositoryFactory : (Scope, ParametersHolder) -> StatisticsRepositoryImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        StatisticsRepositoryImpl(
            scope.get<StatisticsEndPoints>(),
            scope.get<StatisticsMapper>()
        )
}
