/*
 * Wraps a Retrofit courier API in a suspend call that returns Either a Failure or a
 * CourierRequest, rather than throwing. The implementation first asks NetworkHandler whether a
 * connection exists, then runs the request on the IO dispatcher. It maps HTTP error codes to
 * Failure variants and turns thrown exceptions into failures through NetworkHandler.mapException.
 * The Retrofit service proxy is built lazily and shared by later calls.
 */
package app.network.endpoints

import app.courier.request.CourierRequest
import network.NetworkHandler
import api.CourierApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Either.Left
import pe.com.priririo.cubicol.domain.entity.Either.Right
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.Failure.NoNetworkDetected
import pe.com.priririo.cubicol.domain.entity.Failure.OnForbidden
import pe.com.priririo.cubicol.domain.entity.Failure.OnGenericErrorCode
import pe.com.priririo.cubicol.domain.entity.Failure.UnauthorizedOrForbidden
import retrofit2.Retrofit

interface CourierEndPoints {

    suspend fun getCourier(
        token: String,
        token_type: String,
        id_client_aplication: Int,
        id_evento: Int,
        status: Int,
        transformJson: String
    ): Either<Failure, CourierRequest>


    class CourierEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler,
    ) : CourierEndPoints {

        override suspend fun getCourier(
            token: String,
            token_type: String,
            id_client_aplication: Int,
            id_evento: Int,
            status: Int,
            transformJson: String
        ): Either<Failure, CourierRequest> {


            // When isConnected is false, no request is sent and NoNetworkDetected is returned at
            // once.
            when (networkHandler.isConnected) {
                true -> try {
                    // The blocking Retrofit call and the error-body reads run on Dispatchers.IO,
                    // and each return@withContext value becomes the function's result.
                    return withContext(Dispatchers.IO) {

                        val response = service.value.getCourier(
                            token,
                            token_type,
                            id_client_aplication,
                            id_evento,
                            status,
                            transformJson
                        )



                        // For example, a 403 whose body is {"log":"x"} yields OnForbidden("x"),
                        // and a missing body gives an empty message. A body that is not JSON, or
                        // has no "log" key, makes org.json throw, and the catch below handles
                        // that.
                        if (!response.isSuccessful) {
                            when (response.code()) {
                                401 -> return@withContext Left(UnauthorizedOrForbidden)
                                403 -> {
                                    val error = response.errorBody()?.let { JSONObject(it.charStream().readText()) }
                                    return@withContext Left(OnForbidden(error?.getString("log") ?: ""))
                                }
                                404 -> return@withContext Left(OnGenericErrorCode("Recurso no encontrado"))
                                else -> {
                                    val error = response.errorBody()?.let { JSONObject(it.charStream().readText()) }
                                    return@withContext Left(OnGenericErrorCode(error?.getString("log") ?: ""))
                                }
                            }
                        }

                        // A successful response with a null body is not a success here. It falls
                        // through to getErrorMessageFromServer with errorBody()'s toString()
                        // value, or null.
                        response.body()?.let { return@withContext Right(it) }
                        val error = response.errorBody()?.toString()
                        return@withContext Left(networkHandler.getErrorMessageFromServer(error))
                    }
                } catch (exception: Exception) {
                    // Failures in the request itself and in JSON parsing both end here, so
                    // exceptions reach the caller as a Left.
                    println("### ERROR CALLSERVICE :${exception.message}")
                    return Left(NetworkHandler.mapException(exception))
                }
                false -> return Left(NoNetworkDetected)
            }
        }


        // retrofit.create is deferred until the first getCourier call, and the same proxy is
        // reused afterwards.
        private val service = lazy { retrofit.create(CourierApi::class.java) }


    }
}
