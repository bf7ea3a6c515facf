/*
 * Requests RalraRen data for a profile, its installation, an app and a geo through a Retrofit call
 * and returns it as an Either. The nested implementation first asks NetworkHandler whether the
 * device is connected. It then runs the call on the IO dispatcher and maps the Retrofit Response.
 * A non-null body becomes Right, while a null body, a non-2xx code, an offline device or any
 * thrown exception becomes a Left Failure. Its branches match the medical attention endpoint case
 * for case.
 */
package app.network.endpoints

import api.ProfileSelectApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Either.Left
import pe.com.priririo.cubicol.domain.entity.Either.Right
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit
import virtuallibrarydata.RalraRenPrinResponse

interface RalraRenEndPoints {
    suspend fun getRalraRen(
        Authorization: String,
        idProfile: String,
        idProfileInstalation: String,
        idApp: String,
        idGeo: String
    ): Either<Failure, RalraRenPrinResponse>

    /**
     * Implementation backed by ProfileSelectApi; it calls selectProfile and types the body as
     * RalraRenPrinResponse.
     */
    class RalraRenEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ): RalraRenEndPoints {

        // Created once per instance on first use, and never built if every call happens while
        // offline.
        private val endPoints by lazy { retrofit.create(
            ProfileSelectApi::class.java
        ) }

        override suspend fun getRalraRen(
            Authorization: String,
            idProfile: String,
            idProfileInstalation: String,
            idApp: String,
            idGeo: String
        ): Either<Failure, RalraRenPrinResponse> {
            // The connectivity check runs before any dispatcher switch, so the offline case
            // returns immediately.
            return if (networkHandler.isConnected) {
                try {
                    // Returning from inside the try lets the catch below handle failures thrown on
                    // the IO thread.
                    return withContext(Dispatchers.IO) {
                        // All five arguments are Strings, so the compiler cannot catch swapped
                        // positions. They must follow the order selectProfile declares.
                        val response = endPoints.selectProfile(Authorization, idProfile, idProfileInstalation, idApp, idGeo)
                        val errorbody = response.errorBody()
                        if (response.isSuccessful) {
                            val listResponse = response.body()
                            if (listResponse != null) {
                                return@withContext Right(listResponse)
                            } else {
                                // A successful reply with a null body still yields Left. errorBody
                                // is null on success in Retrofit, so null is passed on.
                                return@withContext Left(networkHandler.getErrorMessageFromServer(errorbody?.toString()))
                            }
                        } else {
                            // The error message is read from the "log" field of the error body
                            return@withContext when (response.raw().code) {
                                // 401 returns a fixed Failure without reading the error body.
                                401 -> Left(Failure.UnauthorizedOrForbidden)
                                // The body is read once with string(). A non-JSON body or a
                                // missing "log" key throws inside JSONObject, and that exception
                                // is mapped by the catch below.
                                403 -> Left(
                                    Failure.OnForbidden(
                                        errorbody?.let { JSONObject(it.string()).getString("log") ?: "" } ?: ""
                                    )
                                )
                                // 404 returns a fixed message regardless of the body.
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
                    // The message is printed before mapping. NetworkHandler.mapException decides
                    // which Failure the caller receives.
                    val error = "### ERROR CALLSERVICE :" + exception.message
                    println(error)
                    Left(NetworkHandler.mapException(exception))
                }
            } else {
                // This is the only path that yields NoNetworkDetected directly.
                Left(Failure.NoNetworkDetected)
            }
        }

    }
}
