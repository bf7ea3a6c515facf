/*
 * Requests a notification state update with six optional string fields through a Retrofit
 * NotificationStateApi and returns an Either of a Failure or the parsed response. Connectivity is
 * checked before anything else. The call then runs on the IO dispatcher, and the HTTP status
 * decides which Failure is produced, with the server text read from the "log" field of the JSON
 * error body for 403 and for unlisted codes. Thrown exceptions are caught and mapped by
 * NetworkHandler.mapException.
 */
package pe.com.priririo.cubicol.data.network.source

import api.NotificationStateApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import notification.NotificationUpdateStatePrinResponse
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface INotificationUpdateStateEndPoints {
    suspend fun getNotificationUpdateState(
        RazonSocial: String?, RUC: String?, Notificacion: String?, Prioridad: String?, GUID: String?, Charge: String?
    ): Either<Failure, NotificationUpdateStatePrinResponse>

    class INotificationUpdateStateEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : INotificationUpdateStateEndPoints {


        // The proxy is built on first use and kept for later calls, and the lazy delegate's
        // default mode synchronizes that first creation.
        private val endPoints = lazy {
            retrofit.create(NotificationStateApi::class.java)
        }

        // The whole when is the expression body, so each branch's value is the function's result,
        // with no early returns.
        override suspend fun getNotificationUpdateState(
            RazonSocial: String?, RUC: String?, Notificacion: String?, Prioridad: String?, GUID: String?, Charge: String?
        ): Either<Failure, NotificationUpdateStatePrinResponse> =
            when (networkHandler.isConnected) {
                true -> {
                    try {
                        withContext(Dispatchers.IO) {
                            val response = endPoints.value.getNotificationUpdateState(
                                RazonSocial, RUC, Notificacion, Prioridad, GUID, Charge
                            )
                            // This returns from the withContext block only, and that value in turn
                            // becomes the value of the try expression.
                            return@withContext when (response.isSuccessful) {
                                // A successful status with a null body still yields a Left.
                                true -> response.body()?.let {
                                    Either.Right(it)
                                } ?: Either.Left(
                                    networkHandler.getErrorMessageFromServer(response.errorBody()?.toString())
                                )
                                false -> {
                                    // Error bodies carry the server message under "log"
                                    when (response.code()) {
                                        // A 401 returns UnauthorizedOrForbidden without touching
                                        // the error body.
                                        401 -> {
                                            Either.Left(Failure.UnauthorizedOrForbidden)
                                        }

                                        403 -> {
                                            Either.Left(
                                                Failure.OnForbidden(
                                                    response.errorBody()?.let {
                                                        // If the 403 body is not JSON or lacks a "log"
                                                        // string, the constructor or getString throws and
                                                        // the request ends in the catch branch instead.
                                                        JSONObject(
                                                            it.charStream().readText()
                                                        ).getString("log")
                                                    } ?: ""
                                                )
                                            )
                                        }
                                        // A 404 uses a fixed message regardless of the body.
                                        404 -> Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                        else -> Either.Left(
                                            Failure.OnGenericErrorCode(
                                                response.errorBody()?.let {
                                                    // An absent error body on any other status gives an
                                                    // empty message instead of null.
                                                    JSONObject(
                                                        it.charStream().readText()
                                                    ).getString("log")
                                                } ?: ""
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        println("### ERROR CALLSERVICE :" + ex.message)
                        // The catch block's value is the function's result here, because the try
                        // is itself an expression.
                        Either.Left(NetworkHandler.mapException(ex))
                    }
                }
                false -> Either.Left(Failure.NoNetworkDetected)
            }

    }
}
