/*
 * Fetches a GalriTiaMainResponse through a Retrofit-generated GalriTiaApi and wraps every outcome
 * in an Either, with the parsed body on the Right and a Failure on the Left. The implementation
 * checks NetworkHandler for a connection before doing anything else. It then runs the request on
 * the IO dispatcher and sorts the response by its success flag and HTTP status code. Exceptions,
 * including JSON errors raised while reading error bodies, become a Failure through
 * NetworkHandler.mapException.
 */
package app.network.endpoints

import api.GalriTiaApi
import exam.GalriTiaMainResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface GalriTiaEndPoints {

    suspend fun getGalriTia(
        aToken: String,
        aIdIuc: String,
        aIdUsuario: String,
        aLatitud: String,
        aLongitud: String
    ): Either<Failure, GalriTiaMainResponse>

    class GalriTiaEndPointsImpl (
        private val retrofit: Retrofit, private val networkHandler: NetworkHandler
    ): GalriTiaEndPoints {

        // Created on first use and then reused, so the Retrofit proxy is built once per instance.
        private val api by lazy { retrofit.create(GalriTiaApi::class.java) }

        override suspend fun getGalriTia(
            aToken: String,
            aIdIuc: String,
            aIdUsuario: String,
            aLatitud: String,
            aLongitud: String
        ): Either<Failure, GalriTiaMainResponse> {
            // Without a connection no request is sent and the result is NoNetworkDetected.
            return when (networkHandler.isConnected) {
                true -> {
                    try {
                        // This return leaves the function with the value of the inner when, so the
                        // outer when only supplies the catch branch's value.
                        return withContext(Dispatchers.IO) {
                            val response = api.getGalriTia(
                                aToken, aIdIuc, aIdUsuario, aLatitud, aLongitud
                            )
                            val errorBody =response.errorBody()
                            when(response.isSuccessful) {
                                // A 2xx response with a null body still ends as a Left, built by
                                // networkHandler from the error body's toString text rather than
                                // its content.
                                true -> response.body()?.let {
                                    Either.Right(it)
                                } ?: Either.Left(networkHandler.getErrorMessageFromServer(errorBody?.toString()))
                                else -> {
                                    // 401 carries no message and 404 carries a fixed text, while
                                    // 403 and every other code read the error body as JSON.
                                    when (response.raw().code) {
                                        401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                        403 -> {
                                            // string() consumes the body, so each branch reads it
                                            // only once. A missing body gives an empty message,
                                            // while non-JSON text or a missing log key throws
                                            // JSONException, which the catch below handles.
                                            val json = errorBody?.string()?.let{ JSONObject(it) }
                                            val message =json?.getString("log") ?: ""
                                            Either.Left(Failure.OnForbidden(message))
                                        }
                                        404 -> Either.Left(
                                            Failure.OnGenericErrorCode("Recurso no encontrado")
                                        )
                                        else -> {

                                            val json = errorBody?.string()?.let{ JSONObject(it) }
                                            val message =json?.getString("log") ?: ""

                                            Either.Left(Failure.OnGenericErrorCode(message))
                                        }
                                    }
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        kotlin.io.println("### ERROR CALLSERVICE :${exception.message}")
                        // The message is printed to standard output, and
                        // NetworkHandler.mapException then picks the Failure for the exception.
                        Either.Left(NetworkHandler.mapException(exception))
                    }
                }
                false -> { Either.Left(Failure.NoNetworkDetected) }
            }
        }

    }

}
