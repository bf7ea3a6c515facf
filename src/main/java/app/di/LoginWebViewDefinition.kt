/*
 * Builds the login web-view endpoints implementation from the "SERVICE"-qualified dependency and
 * one unqualified dependency.
 */
package app.di

import app.network.endpoints.LoginWebViewEndPoints
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The unqualified get infers its type from the constructor's second parameter.
 */
internal val LoginWebViewDefinition: (Scope, ParametersHolder) -> LoginWebViewEndPoints = { scope, _ ->
    LoginWebViewEndPoints.LoginWebViewEndPointsImpl(
        scope.get(qualifier = named("SERVICE")),
        scope.get()
    )
}
