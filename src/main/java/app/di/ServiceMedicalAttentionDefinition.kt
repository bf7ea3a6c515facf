/*
 * Builds the MedicalAttentionEndPoints implementation from the Retrofit bound under Koin's
 * named("SERVICE") qualifier and the NetworkHandler, with no SecureStorage. Resolution fails if
 * either binding is missing from the scope.
 */
package app.di

import org.koin.core.qualifier.named
import app.network.endpoints.MedicalAttentionEndPoints
import network.NetworkHandler
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import org.koin.core.scope.Scope

internal object ServiceMedicalAttentionDefinition : Function2<Scope, ParametersHolder, MedicalAttentionEndPoints> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MedicalAttentionEndPoints {
        val retrofit = p1.get<Retrofit>(qualifier = named("SERVICE"))
        val networkHandler = p1.get<NetworkHandler>()
        return MedicalAttentionEndPoints.MedicalAttentionEndPointsImpl(
            retrofit = retrofit,
            networkHandler = networkHandler,
        )
    }
}
