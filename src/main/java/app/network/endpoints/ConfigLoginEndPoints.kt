/*
 * Fetches the login configuration by sending the stored access token and a caller-supplied
 * timestamp, and returns the parsed response or a Failure instead of throwing. The nested
 * implementation builds the Retrofit service once and checks connectivity. It then runs the token
 * read and the request on the IO dispatcher and maps the HTTP status to a Failure. Exceptions
 * raised inside the try become a Failure through NetworkHandler.mapException.
 */
package app.network.endpoints

import app.config2.ConfigLoginMainResponse
import app.data.SecureStorage
import api.TokenApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Response
import retrofit2.Retrofit

interface ConfigLoginEndPoints {

    suspend fun getConfigLogin(
        currentMillis: String
    ): Either<Failure, ConfigLoginMainResponse>

    class ConfigLoginEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler,
        private val preferences: SecureStorage,
    ) : ConfigLoginEndPoints {

        // Created on first access and reused for every later call on this instance.
        private val configApi: TokenApi by lazy {
            retrofit.create(TokenApi::class.java)
        }

        override suspend fun getConfigLogin(currentMillis: String): Either<Failure, ConfigLoginMainResponse> {
            // When offline, no token is read and no request is sent, so the caller gets
            // Failure.NoNetworkDetected.
            return if (networkHandler.isConnected) {
                try {

                    withContext(Dispatchers.IO) {
                        val token: String = preferences.getAccessToken()
                        val response: Response<ConfigLoginMainResponse> =
                            configApi.verifyToken(
                                token,
                                currentMillis
                            )
                        if (response.isSuccessful) {
                            // A 2xx reply with an empty body still fails, and because Retrofit
                            // gives a null errorBody for successful responses, the server-message
                            // lookup receives null here.
                            response.body()?.let {
                                Either.Right(it)
                            } ?: Either.Left(
                                networkHandler.getErrorMessageFromServer(
                                    response.errorBody()?.toString()
                                )
                            )
                        } else {
                            if (response.code() == 401) {
                                Either.Left(Failure.UnauthorizedOrForbidden)
                            } else if (response.code() == 403) {
                                // If the error body is not JSON or lacks a log field, the
                                // exception thrown here is caught below; with no error body at all
                                // the message is an empty string.
                                val jObjError = response.errorBody()
                                    ?.let { JSONObject(it.charStream().readText()) }
                                Either.Left(Failure.OnForbidden(jObjError?.getString("log") ?: ""))
                            } else if (response.code() == 404) {
                                Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                            } else {
                                // Every other code, such as 500, reads the log field the same way
                                // as 403 but wraps it as a generic error.
                                val jObjError = response.errorBody()
                                    ?.let { JSONObject(it.charStream().readText()) }
                                Either.Left(Failure.OnGenericErrorCode(jObjError?.getString("log") ?: ""))
                            }

                        }
                    }
                } catch (exception: Exception) {
                    println("### ERROR CALLSERVICE :${exception.message}")
                    Either.Left(NetworkHandler.mapException(exception))
                }
            } else Either.Left(Failure.NoNetworkDetected)
        }

    }

}
