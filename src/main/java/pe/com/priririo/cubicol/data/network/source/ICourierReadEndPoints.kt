/*
 * Fetches a courier-read result for a publication tag through a Retrofit PublicationTagApi and
 * turns each outcome into an Either, with the response body on the Right and a Failure on the
 * Left. Callers depend on the interface. The nested implementation first checks connectivity
 * through NetworkHandler, then makes the call on the IO dispatcher and branches on success versus
 * HTTP status code. Any thrown exception is routed through NetworkHandler.mapException, and the
 * lazily created API proxy is the only state kept between calls.
 */
package pe.com.priririo.cubicol.data.network.source

import api.PublicationTagApi
import network.NetworkHandler
import app.courier.read.CourierReadResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface ICourierReadEndPoints {

    /**
     * Network and parsing problems come back as a Left instead of being thrown, so callers handle
     * both paths by inspecting the Either.
     */
    suspend fun getCourierRead(
        publicationTag: String, publicationDescription: String, userReference: String, referenceLevel: String
    ): Either<Failure, CourierReadResponse>

    class ICourierReadEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : ICourierReadEndPoints {

        // Created on the first request and reused for every later call on the same instance, so
        // Retrofit builds the proxy only once per implementation object.
        private val courierReadApi: PublicationTagApi by lazy { retrofit.create(PublicationTagApi::class.java) }

        override suspend fun getCourierRead(
            publicationTag: String, publicationDescription: String, userReference: String, referenceLevel: String
        ): Either<Failure, CourierReadResponse> {
            // When there is no connection, no request is sent and the result is
            // Left(NoNetworkDetected) immediately.
            return if (networkHandler.isConnected) {
                try {
                    // The value of the inner if/when becomes the value of this block, and both the
                    // request and the reading of any error body happen on IO threads rather than
                    // the caller's.
                    withContext(Dispatchers.IO) {
                        val apiResponse = courierReadApi.setPublicationTag(
                            publicationTag,
                            publicationDescription,
                            userReference,
                            referenceLevel
                        )
                        if (apiResponse.isSuccessful) {
                            val body = apiResponse.body()
                            when {
                                body != null -> Either.Right(body)
                                // Successful response without a body
                                else -> {
                                    val errorBody = apiResponse.errorBody()?.toString()
                                    Either.Left(networkHandler.getErrorMessageFromServer(errorBody))
                                }
                            }
                        } else {
                            // For example, 401 gives a Failure with no message and 404 uses a
                            // fixed text. A 403, or any other code such as 500, takes the "log"
                            // field of the JSON error body, or an empty string when there is no
                            // error body.
                            when (apiResponse.raw().code) {
                                401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                403 -> {
                                    // Reads the whole error stream. JSONObject throws if the text
                                    // is not JSON, and getString throws if "log" is missing.
                                    // Either exception ends up in the catch below rather than
                                    // producing OnForbidden.
                                    val errorBody = apiResponse.errorBody()?.let { it1 ->
                                        JSONObject(
                                            it1.charStream().readText()
                                        )
                                    }
                                    Either.Left(
                                        Failure.OnForbidden(
                                            errorBody?.getString("log") ?: ""
                                        )
                                    )
                                }
                                404 -> Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                else -> {
                                    val errorBody = apiResponse.errorBody()?.let { it1 ->
                                        JSONObject(
                                            it1.charStream().readText()
                                        )
                                    }
                                    Either.Left(
                                        Failure.OnGenericErrorCode(
                                            errorBody?.getString("log") ?: ""
                                        )
                                    )
                                }
                            }

                        }
                    }
                } catch (e: Exception) {
                    println("### ERROR CALLSERVICE :$e")
                    // Prints the exception, then lets NetworkHandler choose which Failure the
                    // exception maps to.
                    Either.Left(NetworkHandler.mapException(e))
                }
            } else Either.Left(Failure.NoNetworkDetected)
        }
    }
}
