/*
 * Builds the ConductAnnualEndPoints implementation from the Retrofit bound under Koin's
 * named("SERVICE") qualifier and the NetworkHandler, with no SecureStorage. Resolution fails if
 * either binding is missing from the scope.
 */
package app.di

import org.koin.core.qualifier.named
import app.network.endpoints.ConductAnnualEndPoints
import network.NetworkHandler
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import org.koin.core.scope.Scope

internal object ServiceConductAnnualDefinition : Function2<Scope, ParametersHolder, ConductAnnualEndPoints> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ConductAnnualEndPoints {
        val retrofit = p1.get<Retrofit>(qualifier = named("SERVICE"))
        val networkHandler = p1.get<NetworkHandler>()
        return ConductAnnualEndPoints.ConductAnnualEndPointsImpl(
            retrofit = retrofit,
            networkHandler = networkHandler,
        )
    }
}
