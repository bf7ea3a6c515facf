/*
 * Builds the attendance endpoints implementation from two dependencies resolved in the Koin scope.
 */
package app.di

import pe.com.priririo.cubicol.data.network.source.IAttendanceEndPoints as AttendanceEndPoints
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The first argument comes from the "SERVICE"-qualified registration. The second is unqualified,
 * and its type is inferred from the constructor parameter.
 */
internal val AttendanceDefinition: (Scope, ParametersHolder) -> AttendanceEndPoints = { scope, _ ->
    AttendanceEndPoints.IAttendanceEndPointsImpl(
        scope.get(qualifier = named("SERVICE")),
        scope.get()
    )
}
