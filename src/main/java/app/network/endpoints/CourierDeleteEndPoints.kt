/*
 * Fetches a courier deletion print result by day, courier id and time, and turns every outcome
 * into an Either: Right with the parsed body, or Left with a Failure. The implementation checks
 * connectivity first, then runs the Retrofit call on the IO dispatcher and maps HTTP status codes
 * to Failure kinds. It catches any thrown exception, so callers only ever receive an Either. The
 * Retrofit service is created lazily on the first call and reused afterwards.
 */
package app.network.endpoints

import api.CourierDeleteApi
import courier.CourierDeletePrintResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import okhttp3.ResponseBody
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit
import retrofit2.create

interface CourierDeleteEndPoints {
    suspend fun getCourierDelete(
        day: String,
        courierId: String,
        time: String,
    ): Either<Failure, CourierDeletePrintResponse>

    class CourierDeleteEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler,
    ) : CourierDeleteEndPoints {

        // Built once on first use from the injected Retrofit; every later call shares the same
        // CourierDeleteApi instance.
        private val service: CourierDeleteApi by lazy { retrofit.create() }

        override suspend fun getCourierDelete(
            day: String,
            courierId: String,
            time: String,
        ): Either<Failure, CourierDeletePrintResponse> {
            // When the handler reports no connection, no request is made and NoNetworkDetected is
            // returned at once.
            return when (networkHandler.isConnected) {
                true -> {
                    try {
                        // All request and response handling runs on the IO dispatcher, and the
                        // Either produced inside becomes this function's result.
                        withContext(Dispatchers.IO) {
                            val response = service.getCourierDelete(day, courierId, time)

                            if (response.isSuccessful()) {
                                // A successful status with a null body still yields a Left, built
                                // by the handler from the error body's text.
                                val courierDeletePrintResponse =
                                    response.body() ?: return@withContext Either.Left(
                                        networkHandler.getErrorMessageFromServer(
                                            response.errorBody()?.toString()
                                        )
                                    )

                                Either.Right(courierDeletePrintResponse)
                            } else {
                                val code = response.raw().code
                                // 401 is checked before any error body is read, so it maps to
                                // UnauthorizedOrForbidden with no message.
                                if (code == 401) {
                                    return@withContext Either.Left(Failure.UnauthorizedOrForbidden)
                                } else {
                                    // Reads the "log" field of a JSON error body; no body gives null
                                    fun getErrorMessage(errorBody: ResponseBody?): String? {
                                        val errorJsonObject =
                                            errorBody?.let {
                                                JSONObject(it.charStream().readText())
                                            }
                                        // The JSONObject constructor throws on non-JSON text and
                                        // getString throws when "log" is absent; both reach the
                                        // catch below.
                                        return errorJsonObject?.getString("log")
                                    }

                                    when (code) {
                                        403 -> {
                                            return@withContext Either.Left(
                                                Failure.OnForbidden(getErrorMessage(response.errorBody())
                                                    ?: "")
                                            )
                                        }
                                        // 404 ignores the body and always uses the fixed message.
                                        404 -> {
                                            "Recurso no encontrado".let {
                                                return@withContext Either.Left(
                                                    Failure.OnGenericErrorCode(it)
                                                )
                                            }
                                        }
                                        else -> {
                                            // Every other failing status, for example 500, carries
                                            // the "log" text, or an empty string when there is no
                                            // body.
                                            return@withContext Either.Left(
                                                Failure.OnGenericErrorCode(
                                                    getErrorMessage(response.errorBody()) ?: ""
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }

                    } catch (exception: Exception) {
                        println(
                            exception.stackTraceToString().let {
                                "### ERROR CALLSERVICE :$it"
                            }
                        )
                        // Any exception from the call, the body parsing or the connection is
                        // printed to stdout and mapped to a Failure by NetworkHandler.
                        Either.Left(NetworkHandler.mapException(exception))
                    }
                }
                else -> Either.Left(Failure.NoNetworkDetected)
            }
        }
    }
}
