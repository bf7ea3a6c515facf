/*
 * Koin definition that assembles CheckAppRepositoryImpl from the CheckAppEndPoints and
 * CheckAppMapper bound in the calling scope, passed in that constructor order.
 */
package app.di

import app.checkapp.CheckAppMapper
import app.network.endpoints.CheckAppEndPoints
import data.repository.CheckAppRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExpenseRepositoryFactory : (Scope, ParametersHolder) -> CheckAppRepositoryImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        CheckAppRepositoryImpl(
            scope.get<CheckAppEndPoints>(),
            scope.get<CheckAppMapper>()
        )
}
