/*
 * Builds the AnswerEndPoints implementation from the Retrofit bound under the "SERVICE"
 * StringValue qualifier, the NetworkHandler and SecureStorage. SecureStorage is passed as the
 * preferences argument. Resolution fails if no Retrofit is bound under that qualifier.
 */
package app.di

import app.network.endpoints.AnswerEndPoints
import network.NetworkHandler
import app.di.qualifier.StringValue
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import org.koin.core.scope.Scope
import app.data.SecureStorage

internal object ServiceAnswerDefinition : Function2<Scope, ParametersHolder, AnswerEndPoints> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AnswerEndPoints {
        val retrofit = p1.get<Retrofit>(qualifier = StringValue("SERVICE"))
        val networkHandler = p1.get<NetworkHandler>()
        val secureStorage = p1.get<SecureStorage>()
        return AnswerEndPoints.AnswerEndPointsImpl(
            retrofit = retrofit,
            networkHandler = networkHandler,
            preferences = secureStorage
        )
    }
}
