/*
 * Koin definition that creates a new MoveMessageMapperImpl on each invoke; it reads nothing from
 * the scope or lookup parameters.
 */
package app.di

import app.courier.mapping.MoveMessageMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClockProviderFactory : (Scope, ParametersHolder) -> MoveMessageMapperImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        MoveMessageMapperImpl()

}
