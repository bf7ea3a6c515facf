/*
 * Fetches incidences for an id, a start and end date and a status from the Retrofit IncidenceApi,
 * and returns an Either with the IncidencePrinResponse on the right or a Failure on the left. A
 * connectivity check comes first and returns NoNetworkDetected without calling the service.
 * Otherwise the request runs on the IO dispatcher, and non-success codes and exceptions are
 * translated into Failure values the same way as in CheckAppEndPoints and TokenEndPoints.
 */
package app.network.endpoints

import api.IncidenceApi
import incidence.IncidencePrinResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface IncidenceEndPoints {
    suspend fun getIncidence(id: String, startDate: String, endDate: String, status: String): Either<Failure, IncidencePrinResponse>

    class IncidenceEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : IncidenceEndPoints {
        // Created lazily on the first getIncidence call and then reused for later calls.
        private val service: IncidenceApi by lazy { retrofit.create(IncidenceApi::class.java) }
        // All four strings are passed to the service unchanged and in this order; no date format
        // is checked here.
        override suspend fun getIncidence(id: String, startDate: String, endDate: String, status: String): Either<Failure, IncidencePrinResponse> =
            when (networkHandler.isConnected) {
                true -> try {
                    withContext(Dispatchers.IO) {
                        val response = service.getIncidence(
                            id,
                            startDate,
                            endDate,
                            status
                        )
                        val body = response.body()
                        // The error body is a stream that can be consumed only once, so each
                        // branch below reads it at most once.
                        val err = response.errorBody()
                        if (response.isSuccessful) {
                            if(body != null)
                                Either.Right(body)
                            else
                                Either.Left(networkHandler.getErrorMessageFromServer(err?.toString()))
                        } else {
                            when (response.code()) {
                                // 401 maps to UnauthorizedOrForbidden with no message, whereas 403
                                // carries the server's "log" text.
                                401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                403 -> Either.Left(Failure.OnForbidden(err?.let { JSONObject(it.charStream().readText()).getString("log") } ?: ""))
                                // 404 ignores the error body and uses a fixed message.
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
                    println("### ERROR CALLSERVICE :${exception.message}")
                    // Any exception ends here, including a JSONException from an error body
                    // without a "log" string, and NetworkHandler maps it to a Failure.
                    Either.Left(NetworkHandler.mapException(exception))
                }
                else -> Either.Left(Failure.NoNetworkDetected)
            }
    }
}
