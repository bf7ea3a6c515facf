/*
 * Requests system information for the given info string from the Retrofit SystemInfoApi and
 * returns the body as a TokenRequest in Either.Right, or a Failure in Either.Left. Without a
 * connection it returns NoNetworkDetected and never touches the service. Otherwise the call runs
 * on the IO dispatcher, and HTTP errors and exceptions become Failure values.
 */
package app.network.endpoints

import api.SystemInfoApi
import auth.TokenRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface TokenEndPoints {

    suspend fun getToken(info: String): Either<Failure, TokenRequest>

    class TokenEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : TokenEndPoints {

        // Built on the first getToken call and then reused.
        private val service: SystemInfoApi by lazy { retrofit.create(SystemInfoApi::class.java) }

        override suspend fun getToken(info: String): Either<Failure, TokenRequest> =
            when (networkHandler.isConnected) {
                true -> try {
                    withContext(Dispatchers.IO) {
                        val response = service.getSystemInfo(info)
                        val body = response.body()
                        val err = response.errorBody()
                        // Example: a 204 response has a null body, so it counts as successful yet
                        // still yields a Left via getErrorMessageFromServer.
                        if (response.isSuccessful) {
                            if(body != null)
                                Either.Right(body)
                            else
                                Either.Left(networkHandler.getErrorMessageFromServer(err?.toString()))
                        } else {
                            when (response.code()) {
                                401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                403 -> Either.Left(Failure.OnForbidden(err?.let { JSONObject(it.charStream().readText()).getString("log") } ?: ""))
                                404 -> Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                else -> Either.Left(Failure.OnGenericErrorCode(err?.let {
                                    JSONObject(
                                        it.charStream().readText()
                                    ).getString("log")
                                } ?: ""))
                            }
                        }
                    }

                } catch (exception: Exception) {
                    // The message is printed to standard output before mapping, and nothing is
                    // rethrown to the caller.
                    println("### ERROR CALLSERVICE :${exception.message}")
                    Either.Left(NetworkHandler.mapException(exception))
                }
                else -> Either.Left(Failure.NoNetworkDetected)
            }
    }
}
