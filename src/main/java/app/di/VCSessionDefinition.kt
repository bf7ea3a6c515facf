/*
 * Creates the virtual-classroom session repository from SessionEndPoints and VCSessionMapper
 * resolved in the Koin scope.
 */
package app.di

import app.mapper.virtualclassroom.VCSessionMapper
import app.network.endpoints.SessionEndPoints
import data.repository.VCSessionRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Constructor arguments are positional, so the endpoints must stay first and the mapper second.
 */
internal val VCSessionDefinition: (Scope, ParametersHolder) -> VCSessionRepositoryImpl = { scope, _ ->
    VCSessionRepositoryImpl(
        scope.get<SessionEndPoints>(),
        scope.get<VCSessionMapper>()
    )
}
