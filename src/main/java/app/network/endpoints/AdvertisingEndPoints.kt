/*
 * Fetches advertising data for a school through Retrofit and turns each outcome into an Either,
 * with Right holding the parsed body and Left holding a Failure. Connectivity is checked first,
 * then the request runs on the IO dispatcher, HTTP status codes are mapped to Failure kinds, and
 * thrown exceptions are mapped through NetworkHandler.mapException.
 */
package app.network.endpoints

import advertising.AdvertisingMainResponse
import api.AdvertisingApi
import network.NetworkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface AdvertisingEndPoints {
    suspend fun getAdvertising(schoolID:String): Either<Failure, AdvertisingMainResponse>

    class AdvertisingEndPointsImpl constructor(
            private val retrofit: Retrofit,
            private val networkHandler: NetworkHandler):AdvertisingEndPoints
    {
        // The API proxy is built on first use, so creating this class does not touch Retrofit, and
        // later calls reuse the same proxy.
        private val serviceLazy: Lazy<AdvertisingApi> = lazy {
            retrofit.create(AdvertisingApi::class.java)
        }
        override suspend fun getAdvertising(
                schoolID: String
        ): Either<Failure, AdvertisingMainResponse> {

            // With no connection no request is made and the result is NoNetworkDetected.
            return if (networkHandler.isConnected) {
                try {
                    withContext(Dispatchers.IO) {
                        val response = serviceLazy.value.getAdvertising(schoolID)
                        if (response.isSuccessful) {
                            // A 2xx reply with a null body, such as an empty 204, is not treated
                            // as success and falls through to the Left branch.
                            response.body()?.let { Either.Right(it) }
                                    ?: run {
                                        val errorContainer = response.errorBody()?.toString()
                                        Either.Left(networkHandler.getErrorMessageFromServer(errorContainer))
                                    }
                        } else {
                            when(response.code()){
                                401->{
                                    Either.Left(Failure.UnauthorizedOrForbidden)
                                }
                                403->{
                                    // Reading the body with string() consumes it. If the body is
                                    // not a JSON object or has no log key, the JSONException is
                                    // caught below. If there is no error body, the message is
                                    // empty.
                                    val jError = response.errorBody()?.let { JSONObject(it.string()) }
                                    Either.Left(Failure.OnForbidden(jError?.getString("log")?:""))
                                }
                                404->{
                                    Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                }
                                else->{
                                    val jError = response.errorBody()?.let { JSONObject(it.string()) }
                                    Either.Left(Failure.OnGenericErrorCode((jError?.getString("log")?:"")))
                                }
                            }
                        }
                    }
                } catch (exception: Exception) {
                    println("### ERROR CALLSERVICE :${exception.message}")
                    // This return leaves getAdvertising directly and covers exceptions from the
                    // request, the dispatcher switch and the JSON parsing.
                    return Either.Left(NetworkHandler.mapException(exception))
                }
            } else {
                Either.Left(Failure.NoNetworkDetected)
            }

        }

    }
}
