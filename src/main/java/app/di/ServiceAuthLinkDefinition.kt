/*
 * Builds GalriTiaEndPoints2 through its nested GalriTiaEndPointsImpl from the "SERVICE"-qualified
 * dependency and one unqualified dependency.
 */
package app.di

import app.network.endpoints.GalriTiaEndPoints2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Argument order must follow GalriTiaEndPointsImpl's constructor.
 */
internal val ServiceAuthLinkDefinition: (Scope, ParametersHolder) -> GalriTiaEndPoints2 = { scope, _ ->
    GalriTiaEndPoints2.GalriTiaEndPointsImpl(
        scope.get(qualifier = named("SERVICE")),
        scope.get()
    )
}
