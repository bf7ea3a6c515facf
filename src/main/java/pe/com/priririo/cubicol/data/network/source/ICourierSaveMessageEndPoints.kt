/*
 * Sends a courier save message with ten optional string fields through a Retrofit-generated
 * CourierSaveApi and returns an Either: Right holds the parsed response and Left holds a Failure.
 * The implementation checks NetworkHandler connectivity first, runs the request on the IO
 * dispatcher, and then maps the HTTP status to a Failure case, reading the JSON error body where
 * needed. Exceptions raised by the request or while parsing the error body are converted through
 * NetworkHandler.mapException, so callers get an Either instead of a thrown exception.
 */
package pe.com.priririo.cubicol.data.network.source

import api.CourierSaveApi
import courier3.CourierSaveMessagePrinResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Response
import retrofit2.Retrofit

interface ICourierSaveMessageEndPoints {
    suspend fun getCourierSaveMessage(
        RazonSocial: String?,
        RUC: String?,
        Notificacion: String?,
        Prioridad: String?,
        GUID: String?,
        Charge: String?,
        Latitud: String?,
        Longitud: String?,
        ESTADO: String?,
        Observaciones: String?
    ): Either<Failure, CourierSaveMessagePrinResponse>

    class ICourierSaveMessageEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : ICourierSaveMessageEndPoints {

        // The Retrofit proxy is created on the first request only and reused afterwards, so
        // constructing the class does not touch Retrofit.
        private val endPoints = lazy {
            retrofit.create(CourierSaveApi::class.java)
        }

        override suspend fun getCourierSaveMessage(
            RazonSocial: String?, RUC: String?, Notificacion: String?, Prioridad: String?,
            GUID: String?, Charge: String?, Latitud: String?, Longitud: String?, ESTADO: String?,
            Observaciones: String?
        ): Either<Failure, CourierSaveMessagePrinResponse> {
            // When there is no connection, no request is made and the result is
            // Failure.NoNetworkDetected.
            return when (networkHandler.isConnected) {
                true -> {
                    try {
                        // This return leaves the whole function with the value produced on the IO
                        // dispatcher, and the caller resumes on its own dispatcher afterwards.
                        return withContext(Dispatchers.IO) {
                            val response: Response<CourierSaveMessagePrinResponse> =
                                endPoints.value.getCourierSave(
                                RazonSocial, RUC, Notificacion, Prioridad,
                                GUID, Charge, Latitud, Longitud,
                                ESTADO, Observaciones
                            )

                            return@withContext when (response.isSuccessful) {
                                // A 2xx response with no body, such as a 204, is still reported as
                                // a Left built by getErrorMessageFromServer.
                                true -> response.body()?.let {
                                    Either.Right(it)
                                } ?: Either.Left(
                                    networkHandler.getErrorMessageFromServer(response.errorBody()?.toString())
                                )
                                false -> {
                                    // Error bodies carry the server message under "log"
                                    when (response.code()) {
                                        // A 401 is mapped without reading the error body.
                                        401 -> {
                                            Either.Left(Failure.UnauthorizedOrForbidden)
                                        }

                                        403 -> {
                                            Either.Left(
                                                Failure.OnForbidden(
                                                    response.errorBody()?.let {
                                                        // readText consumes the error stream. If the body is
                                                        // not JSON or has no "log" key, JSONObject throws
                                                        // and the catch below handles it, while a missing
                                                        // error body gives an empty message.
                                                        JSONObject(
                                                            it.charStream().readText()
                                                        ).getString("log")
                                                    } ?: ""
                                                )
                                            )
                                        }

                                        // A 404 gets a fixed message and its body is ignored.
                                        404 -> Either.Left(
                                            Failure.OnGenericErrorCode("Recurso no encontrado")
                                        )
                                        else -> Either.Left(
                                            Failure.OnGenericErrorCode(
                                                response.errorBody()?.let {
                                                    // Every other non-2xx status, for example 500, takes
                                                    // its message from the body's "log" field in the
                                                    // same way.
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
                        // Failures from the request, from reading the stream or from JSON parsing
                        // end here; they are printed to standard output and then mapped to a
                        // Failure.
                        println("### ERROR CALLSERVICE :" + ex.message)
                        return  Either.Left(NetworkHandler.mapException(ex))
                    }
                }
                false -> Either.Left(Failure.NoNetworkDetected)
            }
        }
    }
}
