/*
 * Registers a device id and version with the server through a Retrofit-built DeviceApi and returns
 * an Either: Right holds the CheckAppMainResponse and Left holds a Failure. The implementation
 * checks connectivity first, then runs the call on the IO dispatcher. It maps HTTP status codes to
 * Failure kinds and turns any thrown exception into a Failure through NetworkHandler.mapException,
 * so callers get a value rather than an exception.
 */
package app.network.endpoints

import api.DeviceApi
import app.checkapp.CheckAppMainResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface CheckAppEndPoints {

    suspend fun getCheckApp(deviceId: String, version: String): Either<Failure, CheckAppMainResponse>

    class CheckAppEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : CheckAppEndPoints {

        // Created on the first call and reused afterwards, so the Retrofit instance must be fully
        // configured before getCheckApp first runs.
        private val service: DeviceApi by lazy { retrofit.create(DeviceApi::class.java) }

        override suspend fun getCheckApp(deviceId: String, version: String): Either<Failure, CheckAppMainResponse> =
            when (networkHandler.isConnected) {
                true -> try {
                    withContext(Dispatchers.IO) {
                        val response = service.registerDevice(deviceId, version)
                        val body = response.body()
                        val err = response.errorBody()
                        // isSuccessful covers codes 200 to 299; a success with a null body still
                        // becomes a Left.
                        if (response.isSuccessful) {
                            if(body != null)
                                Either.Right(body)
                            else
                                Either.Left(networkHandler.getErrorMessageFromServer(err?.toString()))
                        } else {
                            // For example, a 403 whose error body is {"log":"x"} gives
                            // OnForbidden("x"), while a 403 with no error body gives an empty
                            // message.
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
                    // Also reached when an error body is not JSON or has no "log" key, because
                    // JSONObject then throws.
                    println("### ERROR CALLSERVICE :${exception.message}")
                    Either.Left(NetworkHandler.mapException(exception))
                }
                else -> Either.Left(Failure.NoNetworkDetected)
            }
    }
}
