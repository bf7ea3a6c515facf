/*
 * Requests class-group session data for an enrollment code, passing the caller's timestamp and
 * extra values straight through, and returns the parsed response or a Failure instead of throwing.
 * The nested implementation creates the Retrofit service lazily, checks connectivity and sends the
 * request on the IO dispatcher. It maps HTTP statuses the same way the login-config endpoint does,
 * but reads no stored token.
 */
package app.network.endpoints

import api.ClassGroupApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit
import alrelia.VCSessionPrinResponse

interface SessionEndPoints {

    suspend fun getSession(
        codigoMatricula: String,
        idClassGroup: String,
        currentMillis: String,
        xdon: String,
        xhash: String,
        xurl: String
    ): Either<Failure, VCSessionPrinResponse>

    class SessionEndPointsImpl(private val retrofit: Retrofit, private val networkHandler: NetworkHandler) :
        SessionEndPoints {

        private val sessionApi: ClassGroupApi by lazy {
            retrofit.create(ClassGroupApi::class.java)
        }

        // All six arguments are handed to getClassGroup unchanged, in the order this method
        // receives them.
        override suspend fun getSession(
            codigoMatricula: String,
            currentMillis: String,
            xdon: String,
            xhash: String,
            xur: String,
            xur2: String
        ): Either<Failure, VCSessionPrinResponse> {
            return if (networkHandler.isConnected) {
                try {
                    withContext(Dispatchers.IO) {
                        val response = sessionApi.getClassGroup(
                            codigoMatricula,
                            currentMillis,
                            xdon,
                            xhash,
                            xur,
                            xur2
                        )
                        // An empty 2xx body becomes a Failure built from a null error message,
                        // since successful responses carry no error body.
                        if (response.isSuccessful) {
                            response.body()?.let {
                                Either.Right(it)
                            } ?: Either.Left(networkHandler.getErrorMessageFromServer(response.errorBody()?.toString()))
                        } else {
                            // A 401 carries no server text; 403 and other codes read the log field
                            // of a JSON error body, and 404 uses a fixed message.
                            if (response.code() == 401) {
                                Either.Left(Failure.UnauthorizedOrForbidden)
                            } else if (response.code() == 403) {
                                val jObjError = response.errorBody()?.let { JSONObject(it.charStream().readText()) }
                                Either.Left(Failure.OnForbidden(jObjError?.getString("log") ?: ""))
                            } else if (response.code() == 404) {
                                Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                            } else {
                                // A malformed or log-less error body makes JSONObject or getString
                                // throw, and the catch below converts that into a Failure.
                                val jObjError = response.errorBody()?.let { JSONObject(it.charStream().readText()) }
                                Either.Left(Failure.OnGenericErrorCode(jObjError?.getString("log") ?: ""))
                            }
                        }
                    }
                } catch (exception: Exception) {
                    // The message is only printed to standard output; the returned Failure comes
                    // from mapping the exception itself.
                    println("### ERROR CALLSERVICE :${exception.message}")
                    Either.Left(NetworkHandler.mapException(exception))
                }
            } else Either.Left(Failure.NoNetworkDetected)
        }
    }
}
