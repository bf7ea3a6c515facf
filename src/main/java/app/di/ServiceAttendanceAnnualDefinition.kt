/*
 * Builds the AttendanceAnnualEndPoints implementation from the Retrofit bound under Koin's
 * named("SERVICE") qualifier and the NetworkHandler. Unlike some sibling definitions, it passes no
 * SecureStorage. Resolution fails if either binding is missing.
 */
package app.di

import org.koin.core.qualifier.named
import app.network.endpoints.AttendanceAnnualEndPoints
import network.NetworkHandler
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import org.koin.core.scope.Scope

internal object ServiceAttendanceAnnualDefinition : Function2<Scope, ParametersHolder, AttendanceAnnualEndPoints> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AttendanceAnnualEndPoints {
        val retrofit = p1.get<Retrofit>(qualifier = named("SERVICE"))
        val networkHandler = p1.get<NetworkHandler>()
        return AttendanceAnnualEndPoints.AttendanceAnnualEndPointsImpl(
            retrofit = retrofit,
            networkHandler = networkHandler,
        )
    }
}
