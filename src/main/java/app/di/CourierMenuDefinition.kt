/*
 * Assembles the courier menu repository by resolving CourierMenuEndPoints and CourierMenuMapper
 * from the scope.
 */
package app.di

import app.courier.mapping.CourierMenuMapper
import app.network.endpoints.CourierMenuEndPoints
import data.repository.CourierMenuRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are passed by position, so the order of the resolved dependencies must match the
 * repository constructor.
 */
internal val CourierMenuDefinition: (Scope, ParametersHolder) -> CourierMenuRepositoryImpl = { scope, _ ->
    CourierMenuRepositoryImpl(
        scope.get<CourierMenuEndPoints>(),
        scope.get<CourierMenuMapper>()
    )
}
