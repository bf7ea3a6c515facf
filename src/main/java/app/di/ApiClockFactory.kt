package app.di

import app.courier.mapping.SaveMessageMapperImpl
import params.ParametersHolder
import scope.Scope

/**
 * Has no dependencies, so each invoke returns a new SaveMessageMapperImpl.
 */
internal object ApiClockFactory : (Scope, ParametersHolder) -> SaveMessageMapperImpl {
    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        SaveMessageMapperImpl()
}
