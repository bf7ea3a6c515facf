/*
 * Fetches an UpdateVersionMainResponse from UpdateVersionApi for three codes and wraps the outcome
 * in Either: the response on success, or a Failure otherwise. The call runs on Dispatchers.IO only
 * after NetworkHandler confirms connectivity. HTTP failures are sorted by status code, a null body
 * goes through NetworkHandler.getErrorMessageFromServer, and any exception goes through
 * NetworkHandler.mapException.
 */
package app.network.endpoints

import api.UpdateVersionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit
import app.update.UpdateVersionMainResponse

interface UpdateVersionEndPoints {

    /**
     * The implementation passes the arguments to UpdateVersionApi.getUpdateVersion in the order
     * codePro, codeMark, codeTip.
     */
    suspend fun getUpdateVersion(codePro: String, codeMark: String, codeTip: String): Either<Failure, UpdateVersionMainResponse>

    class UpdateVersionEndPointsImpl(private val retrofit: Retrofit,
                                     private val networkHandler: NetworkHandler) :
        UpdateVersionEndPoints {

        // lazy without a mode argument is synchronized, so concurrent first calls still create
        // only one proxy.
        private val service = lazy { retrofit.create(UpdateVersionApi::class.java) }
        override suspend fun getUpdateVersion(codePro: String, codeMark: String, codeTip: String): Either<Failure, UpdateVersionMainResponse> {
            when (networkHandler.isConnected) {
                true -> {
                    try {
                        return withContext(Dispatchers.IO){
                            // The suspending Retrofit call returns a Response instead of throwing
                            // on HTTP errors, which is why the status is checked here; connection
                            // and body-parsing problems still throw.
                            val response =  service.value.getUpdateVersion(codePro, codeMark, codeTip)
                            val error = response.errorBody()
                            if (!response.isSuccessful) {
                                when(response.raw().code) {
                                    401 -> {
                                        return@withContext Either.Left(Failure.UnauthorizedOrForbidden)
                                    }
                                    403 -> {
                                        var errior = if(error != null) JSONObject(error.charStream().readText()).getString("log") else null
                                        if (errior == null)errior= ""
                                        return@withContext Either.Left(Failure.OnForbidden(errior!!))
                                    }
                                    404 -> {
                                        return@withContext Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                    }
                                    else -> {
                                        // For codes other than 401, 403 and 404, a 500 with body
                                        // {"log":"x"} gives OnGenericErrorCode("x"), and a failing
                                        // response with no error body gives
                                        // OnGenericErrorCode("").
                                        var errior = if(error != null) JSONObject(error.charStream().readText()).getString("log") else null
                                        if (errior == null)errior= ""
                                        return@withContext Either.Left(Failure.OnGenericErrorCode(errior!!))
                                    }
                                }
                            }
                            val body = response.body()
                            if (body != null) {
                                return@withContext Either.Right(body)
                            } else {
                                val returnError = error?.toString()
                                return@withContext Either.Left(networkHandler.getErrorMessageFromServer(returnError))
                            }
                        }
                    } catch (exception: Exception) {
                        println("### ERROR CALLSERVICE :${exception.message}")
                        return Either.Left(NetworkHandler.mapException(exception))
                    }
                }
                // With no network, the request is skipped entirely.
                false -> {
                    return Either.Left(Failure.NoNetworkDetected)
                }
            }
        }
    }
}
