/*
 * Builds the courier delete-attachment repository from its endpoints and a DeleteAttachMapper,
 * both resolved from the Koin scope.
 */
package app.di

import app.courier.mapping.DeleteAttachMapper
import app.network.endpoints.CourierDeleteAttachEndPoints
import data.repository.CourierDeleteAttachRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin throws at resolution time if either dependency has no registration, so both must be
 * declared in a loaded module.
 */
internal val CourierDeleteAttachDefinition: (Scope, ParametersHolder) -> CourierDeleteAttachRepositoryImpl = { scope, _ ->
    CourierDeleteAttachRepositoryImpl(
        scope.get<CourierDeleteAttachEndPoints>(),
        scope.get<DeleteAttachMapper>()
    )
}
