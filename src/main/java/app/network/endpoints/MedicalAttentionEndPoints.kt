/*
 * Fetches medical attention data for a token, app, geo and video value and wraps the outcome in an
 * Either. The interface declares one suspend call. Its nested implementation checks connectivity
 * through NetworkHandler, runs the MedicalAttentionApi Retrofit call on the IO dispatcher, and
 * maps the Response. A non-null body becomes Right, while an offline device, an empty body, a
 * non-2xx code or any thrown exception becomes a Left Failure.
 */
package app.network.endpoints

import api.MedicalAttentionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import medical.MedicalAttentionPrinResponse
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Either.Left
import pe.com.priririo.cubicol.domain.entity.Either.Right
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface MedicalAttentionEndPoints {
    suspend fun getMedicalAttention(
        Authorization: String,
        idApp: String,
        idGeo: String,
        video: String
    ): Either<Failure, MedicalAttentionPrinResponse>

    class MedicalAttentionEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ): MedicalAttentionEndPoints {

        // Retrofit proxy built on first use and reused by later calls on this instance.
        private val endPoints by lazy { retrofit.create(
            MedicalAttentionApi::class.java
        ) }

        override suspend fun getMedicalAttention(
            Authorization: String,
            idApp: String,
            idGeo: String,
            video: String
        ): Either<Failure, MedicalAttentionPrinResponse> {
            // When offline, this returns NoNetworkDetected without making a request or building
            // the lazy proxy.
            return if (networkHandler.isConnected) {
                try {
                    // Because withContext sits inside the try, exceptions raised on the IO
                    // dispatcher go to the catch below, including JSON parse errors from the error
                    // branches.
                    return withContext(Dispatchers.IO) {
                        val response = endPoints.getMedicalAttention(Authorization, idApp, idGeo, video)
                        val errorbody = response.errorBody()
                        if (response.isSuccessful) {
                            val listResponse = response.body()
                            if (listResponse != null) {
                                return@withContext Right(listResponse)
                            } else {
                                // A 2xx reply with no body still counts as a failure. Retrofit
                                // leaves errorBody null on success, so the server-message lookup
                                // receives null here.
                                return@withContext Left(networkHandler.getErrorMessageFromServer(errorbody?.toString()))
                            }
                        } else {
                            // The error message is read from the "log" field of the error body
                            return@withContext when (response.raw().code) {
                                // 401 maps to a message-less Failure and never reads the body.
                                401 -> Left(Failure.UnauthorizedOrForbidden)
                                // string() consumes the body once. If the body is not JSON or has
                                // no "log" key, JSONObject throws and the catch maps that
                                // exception instead of returning OnForbidden.
                                403 -> Left(
                                    Failure.OnForbidden(
                                        errorbody?.let { JSONObject(it.string()).getString("log") ?: "" } ?: ""
                                    )
                                )
                                // 404 uses a fixed message and ignores the body.
                                404 -> Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                else -> Left(
                                    Failure.OnGenericErrorCode(
                                        errorbody?.let { JSONObject(it.string()).getString("log") ?: "" }
                                            ?: ""
                                    )
                                )
                            }
                        }
                    }
                } catch (exception: Exception) {
                    // The error is printed to stdout before the exception is mapped by
                    // NetworkHandler's shared mapper, so the caller only ever sees a Failure.
                    val error = "### ERROR CALLSERVICE :" + exception.message
                    println(error)
                    Left(NetworkHandler.mapException(exception))
                }
            } else {
                Left(Failure.NoNetworkDetected)
            }
        }

    }
}
