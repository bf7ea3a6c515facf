/*
 * Koin definition that builds a CalendarEndPointsImpl from the "SERVICE"-qualified Retrofit and
 * the NetworkHandler in the calling scope.
 */
package app.di

import network.NetworkHandler
import app.network.endpoints.CalendarEndPoints.CalendarEndPointsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ServiceClientDefinitionD : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val stringValue = StringQualifier("SERVICE")
        // The qualifier string must match the one used when the Retrofit was registered, or
        // resolution fails.
        val retrofit = p1.get<Retrofit>(stringValue, null as Function0<ParametersHolder>?)
        val networkHandler = p1.get<NetworkHandler>(null, null as Function0<ParametersHolder>?)
        return CalendarEndPointsImpl(retrofit, networkHandler)
    }
}
