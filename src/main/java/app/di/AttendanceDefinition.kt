package app.di

import app.network.endpoints.AttendanceEndPoints
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolves the "SERVICE"-qualified dependency; the second argument resolves by type.
 */
internal val AttendanceDefinition: (Scope, ParametersHolder) -> AttendanceEndPoints = { scope, _ ->
    AttendanceEndPoints.AttendanceEndPointsImpl(
        scope.get(qualifier = named("SERVICE")),
        scope.get()
    )
}
