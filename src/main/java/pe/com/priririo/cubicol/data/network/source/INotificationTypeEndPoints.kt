/*
 * Asks for the notification type for a publication tag and user reference by calling
 * validateUserToken on a Retrofit UserTokenApi. The outcome comes back as an Either: Right holds
 * the parsed NotificationTypePrinResponse and Left holds a Failure. The nested implementation
 * checks NetworkHandler.isConnected first, runs the request on the IO dispatcher and then sorts
 * the response by success and HTTP status. Any exception is caught and passed to
 * NetworkHandler.mapException, and the only state kept is the API proxy, which is built on first
 * use.
 */
package pe.com.priririo.cubicol.data.network.source

import api.UserTokenApi
import network.NetworkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notification.response.NotificationTypePrinResponse
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface INotificationTypeEndPoints {

    /**
     * Errors are reported as a Left Failure instead of an exception, so one Either result covers
     * offline, HTTP error and parse failure cases.
     */
    suspend fun getNotificationType(
        publicationTag: String, userReference: String, abbreviationNotReplacement: String
    ): Either<Failure, NotificationTypePrinResponse>

    class INotificationTypeEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : INotificationTypeEndPoints {

        // Retrofit creates this proxy on the first call, and the same proxy serves every later
        // request made through this instance.
        private val notificationTypeApi: UserTokenApi by lazy { retrofit.create(UserTokenApi::class.java) }

        override suspend fun getNotificationType(
            publicationTag: String, userReference: String, abbreviationNotReplacement: String
        ): Either<Failure, NotificationTypePrinResponse> {
            // The offline check comes before any work, so with no connection the method returns
            // Left(NoNetworkDetected) without touching the API.
            return if (networkHandler.isConnected) {
                try {
                    withContext(Dispatchers.IO) {
                        val apiResponse = notificationTypeApi.validateUserToken(
                            publicationTag,
                            userReference,
                            abbreviationNotReplacement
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
                            // For example, 401 maps to UnauthorizedOrForbidden with no text and
                            // 404 to a fixed message. 403 and every other status take their
                            // message from the "log" key of the JSON error body, and become an
                            // empty string if the body is null.
                            when (apiResponse.raw().code) {
                                401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                403 -> {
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
                                    // If the error body is not valid JSON or lacks "log", org.json
                                    // throws here, and the catch turns that into a mapped Failure
                                    // instead of OnGenericErrorCode.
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
                    // Any exception reaching this point, whether from the network or from JSON
                    // parsing, becomes whatever Failure NetworkHandler.mapException returns.
                    Either.Left(NetworkHandler.mapException(e))
                }
            } else Either.Left(Failure.NoNetworkDetected)
        }
    }
}
