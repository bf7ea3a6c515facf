/*
 * Koin definition that returns a CourierMenuEndPointsImpl built from the Retrofit bound under the
 * "SERVICE" qualifier and the unqualified NetworkHandler.
 */
package app.di

import network.NetworkHandler
import app.network.endpoints.CourierMenuEndPoints.CourierMenuEndPointsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ApiClientFactoryDefinitionA : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // The qualifier text must match the name the Retrofit definition was registered with;
        // otherwise Koin finds no definition and throws.
        val stringValue = StringQualifier("SERVICE")
        val retrofit = p1.get<Retrofit>(stringValue, null as Function0<ParametersHolder>?)
        val networkHandler = p1.get<NetworkHandler>(null, null as Function0<ParametersHolder>?)
        return CourierMenuEndPointsImpl(retrofit, networkHandler)
    }
}
