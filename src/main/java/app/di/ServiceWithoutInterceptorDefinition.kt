/*
 * Builds LoginEndPoints from the "SERVICE_WITHOUT_INTERCEPTOR" registration instead of "SERVICE",
 * plus two unqualified dependencies.
 */
package app.di

import app.network.endpoints.LoginEndPoints
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Both unqualified gets infer their types from the second and third constructor parameters.
 */
internal val ServiceWithoutInterceptorDefinition: (Scope, ParametersHolder) -> LoginEndPoints = { scope, _ ->
    LoginEndPoints.LoginEndPointsImpl(
        scope.get(qualifier = named("SERVICE_WITHOUT_INTERCEPTOR")),
        scope.get(),
        scope.get()
    )
}
