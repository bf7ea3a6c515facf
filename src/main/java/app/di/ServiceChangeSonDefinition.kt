/*
 * Builds the change-son endpoint implementation, using the interface imported under the alias
 * ChangeSonEndPoints. It takes the Retrofit bound under the "SERVICE" StringValue qualifier, the
 * NetworkHandler, and SecureStorage, which is handed over as preferences. The nested
 * IChangeSonEnrollmentImpl is returned through the aliased interface type.
 */
package app.di

import pe.com.priririo.cubicol.data.network.source.IChangeSonEnrollment as ChangeSonEndPoints
import network.NetworkHandler
import app.di.qualifier.StringValue
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import org.koin.core.scope.Scope
import app.data.SecureStorage

internal object ServiceChangeSonDefinition : Function2<Scope, ParametersHolder, ChangeSonEndPoints> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChangeSonEndPoints {
        val retrofit = p1.get<Retrofit>(qualifier = StringValue("SERVICE"))
        val networkHandler = p1.get<NetworkHandler>()
        val secureStorage = p1.get<SecureStorage>()
        return ChangeSonEndPoints.IChangeSonEnrollmentImpl(
            retrofit = retrofit,
            networkHandler = networkHandler,
            preferences = secureStorage
        )
    }
}
