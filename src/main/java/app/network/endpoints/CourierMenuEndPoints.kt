/*
 * Fetches the courier menu for a uid and empid through a Retrofit CourierMenuApi and returns it as
 * Either.Right, or a Failure as Either.Left. The flow matches getCalendar: a connectivity check,
 * the request on Dispatchers.IO, a mapping from HTTP status to Failure, and exception mapping
 * through NetworkHandler.mapException. Only the lazily built API proxy persists between calls.
 */
package app.network.endpoints

import api.CourierMenuApi
import network.NetworkHandler
import courier.menu.CourierMenuPrinResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface CourierMenuEndPoints {

    suspend fun getCourierMenu(uid: String, empid: String): Either<Failure, CourierMenuPrinResponse>

    class CourierMenuEndPointsImpl constructor(private val retrofit: Retrofit,
                                               private val networkHandler: NetworkHandler): CourierMenuEndPoints {

        // Created by Retrofit on the first getCourierMenu call and reused afterwards.
        private val endPoints by lazy { retrofit.create(CourierMenuApi::class.java) }

        override suspend fun getCourierMenu(uid: String, empid: String): Either<Failure, CourierMenuPrinResponse> {
            // A null or false connectivity state returns NoNetworkDetected before any request is
            // made.
            return when(networkHandler.isConnected) {
                true -> {
                    try {
                        withContext(Dispatchers.IO) {
                            val response = endPoints.getCourierMenu(uid, empid)
                            val statusCode = response.code()
                            if (response.isSuccessful) {
                                // A 2xx with a null body becomes a Left built by
                                // getErrorMessageFromServer from errorBody()?.toString(), not a
                                // Right.
                                if (response.body() != null) Either.Right((response.body()!!))
                                else Either.Left(networkHandler.getErrorMessageFromServer(response.errorBody()?.toString()))
                            } else {
                                when (statusCode) {
                                    // 401 ignores any error body and returns the fixed
                                    // UnauthorizedOrForbidden.
                                    401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                    403 -> {
                                        // Reading string() consumes the error body; text that is
                                        // not a JSON object throws and is handled by the catch
                                        // below.
                                        val jsonObject: JSONObject? =
                                                if (response.errorBody() != null) JSONObject(
                                                        response.errorBody()!!.string()
                                                ) else null
                                        // A missing "log" key makes getString throw, sending the
                                        // call to mapException; no body at all gives an empty
                                        // OnForbidden message.
                                        val log: String? = jsonObject?.getString("log")
                                        Either.Left(Failure.OnForbidden(log.orEmpty()))
                                    }
                                    404 -> {
                                        Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                    }
                                    else -> {
                                        // For example, a 502 with body {"log":"down"} gives
                                        // OnGenericErrorCode("down").
                                        val jsonObject: JSONObject? =
                                                if (response.errorBody() != null) JSONObject(
                                                        response.errorBody()!!.string()
                                                ) else null
                                        val log: String? = jsonObject?.getString("log")
                                        Either.Left(Failure.OnGenericErrorCode(log.orEmpty()))
                                    }
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        // Exceptions from the call, the body parsing or the getString lookups are
                        // printed here and mapped to a Failure.
                        println("### ERROR CALLSERVICE :${ex.message}")
                        Either.Left(NetworkHandler.mapException(ex))
                    }
                }
                false, null -> Either.Left(Failure.NoNetworkDetected)
            }
        }
    }
}
