/*
 * Builds the session-start endpoints from the "TOKEN"-qualified dependency and one unqualified
 * dependency.
 */
package app.di

import app.network.endpoints.InitSessionEndPoints
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * This shares the "TOKEN" qualifier with TokenAuthDefinition, so both implementations receive
 * whatever that registration provides.
 */
internal val TokenServiceDefinition: (Scope, ParametersHolder) -> InitSessionEndPoints = { scope, _ ->
    InitSessionEndPoints.InitSessionEndPointsImpl(
        scope.get(qualifier = named("TOKEN")),
        scope.get()
    )
}
