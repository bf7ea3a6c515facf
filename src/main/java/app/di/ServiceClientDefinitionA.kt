/*
 * Koin definition that returns an ICourierUploadAttachEndPointsImpl built from the
 * "SERVICE"-qualified Retrofit and the unqualified NetworkHandler.
 */
package app.di

import network.NetworkHandler
import app.network.endpoints.ICourierUploadAttachEndPoints.ICourierUploadAttachEndPointsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ServiceClientDefinitionA : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val stringValue = StringQualifier("SERVICE")
        // The Retrofit is matched by type plus the "SERVICE" qualifier, so an unqualified Retrofit
        // binding would not satisfy this lookup.
        val retrofit = p1.get<Retrofit>(stringValue, null as Function0<ParametersHolder>?)
        val networkHandler = p1.get<NetworkHandler>(null, null as Function0<ParametersHolder>?)
        return ICourierUploadAttachEndPointsImpl(retrofit, networkHandler)
    }
}
