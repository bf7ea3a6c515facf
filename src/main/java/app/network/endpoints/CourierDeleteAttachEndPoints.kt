/*
 * Runs one attachment request through AttachmentApi and returns Either, with a Failure on the left
 * and the parsed DeleteAttachRequest on the right. The implementation checks
 * NetworkHandler.isConnected first, then sends the request on Dispatchers.IO and maps the HTTP
 * result. A successful body becomes Right, 401 and 404 map to fixed failures, and other codes read
 * a "log" field from the JSON error body. Any exception thrown along the way is caught and
 * converted by NetworkHandler.mapException.
 */
package app.network.endpoints

import api.AttachmentApi
import app.courier.attach.DeleteAttachRequest
import network.NetworkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Response
import retrofit2.Retrofit

interface CourierDeleteAttachEndPoints {

    suspend fun getCourierDeleteAttach(
        arg0: String,
        arg1: String,
        arg2: String


    ): Either<Failure, DeleteAttachRequest>

    class CourierDeleteAttachEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler,
       ) : CourierDeleteAttachEndPoints {

        // Lazy creation means retrofit.create runs on the first call only, and later calls reuse
        // the same proxy.
        private val courierApi by lazy {
            retrofit.create(AttachmentApi::class.java)
        }

        override suspend fun getCourierDeleteAttach(
            arg0: String,
            arg1: String,
            arg2: String

        ): Either<Failure, DeleteAttachRequest> {
            return when (networkHandler.isConnected) {
                // When offline the function returns before any request is built, so this failure
                // never passes through the catch block.
                false -> Either.Left(Failure.NoNetworkDetected)
                else -> try {
                    // The value of this block is the function's result, so each branch of the when
                    // below must yield an Either.
                    withContext(Dispatchers.IO) {

                        val response: Response<DeleteAttachRequest> =
                            courierApi.getAttachment(arg0, arg1, arg2)

                        val body = response.body()
                        val errorBody = response.errorBody()

                        when (response.isSuccessful) {
                            // A 2xx response with a null body still becomes Left, built by
                            // getErrorMessageFromServer from the error body text.
                            true ->
                                body?.let { Either.Right(it) }
                                    ?: Either.Left(networkHandler.getErrorMessageFromServer(errorBody?.toString()))

                            false ->
                                when (response.raw().code) {
                                    401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                    404 -> Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                    else -> {
                                        // string() consumes the body. Invalid JSON, or a missing
                                        // "log" key in getString below, throws JSONException,
                                        // which the catch turns into a Failure. A null error body
                                        // gives an empty message instead.
                                        val jObjError = errorBody?.let { JSONObject(it.string()) }
                                        when(response.raw().code) {
                                            403 -> Either.Left(
                                                Failure.OnForbidden(
                                                    jObjError?.getString(
                                                        "log"
                                                    ) ?: ""
                                                )
                                            )
                                            else -> Either.Left(
                                                Failure.OnGenericErrorCode(
                                                    jObjError?.getString(
                                                        "log"
                                                    ) ?: ""
                                                )
                                            )
                                        }
                                    }
                                }
                        }
                    }
                } catch (exception: Exception) {
                    println("### ERROR CALLSERVICE :$exception")
                    // Catches network, parsing and JSON errors alike, so callers receive a Left
                    // rather than an exception.
                    Either.Left(NetworkHandler.mapException(exception))
                }
            }
        }
    }

}
