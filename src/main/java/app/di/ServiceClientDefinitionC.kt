/*
 * Koin definition that resolves the "SERVICE" Retrofit and the NetworkHandler, then builds a
 * CourierDeleteAttachEndPointsImpl from them.
 */
package app.di

import network.NetworkHandler
import app.network.endpoints.CourierDeleteAttachEndPoints.CourierDeleteAttachEndPointsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ServiceClientDefinitionC : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val stringValue = StringQualifier("SERVICE")
        // The qualified Retrofit is resolved before the unqualified NetworkHandler, so a failure
        // in the first lookup stops the second.
        val retrofit = p1.get<Retrofit>(stringValue, null as Function0<ParametersHolder>?)
        val networkHandler = p1.get<NetworkHandler>(null, null as Function0<ParametersHolder>?)
        return CourierDeleteAttachEndPointsImpl(retrofit, networkHandler)
    }
}
