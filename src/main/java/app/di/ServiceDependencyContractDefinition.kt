/*
 * Builds a DependencyContractK by returning its nested QualificationEndPointsImpl, which is
 * constructed from the Retrofit bound under the "SERVICE" StringValue qualifier and the
 * NetworkHandler. No SecureStorage is passed.
 */
package app.di

import app.network.endpoints.DependencyContractK
import network.NetworkHandler
import app.di.qualifier.StringValue
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import org.koin.core.scope.Scope

internal object ServiceDependencyContractDefinition : Function2<Scope, ParametersHolder, DependencyContractK> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DependencyContractK {
        val retrofit = p1.get<Retrofit>(qualifier = StringValue("SERVICE"))
        val networkHandler = p1.get<NetworkHandler>()
        return DependencyContractK.QualificationEndPointsImpl(
            retrofit = retrofit,
            networkHandler = networkHandler
        )
    }
}
