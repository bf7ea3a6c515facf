/*
 * Wraps a Retrofit GalriTia API call in a suspend function whose result is Either a Failure or a
 * GalriTiaSelectMainResponse. The implementation checks NetworkHandler for connectivity and then
 * performs the request on the IO dispatcher. It converts 401, 403, 404 and other error statuses
 * into Failure values, and converts any thrown exception through NetworkHandler.mapException. The
 * API proxy is created lazily on first use.
 */
package app.network.endpoints

import network.NetworkHandler
import api.GalriTiaV2Api
import exam.GalriTiaSelectMainResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Either.Left
import pe.com.priririo.cubicol.domain.entity.Either.Right
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.Failure.NoNetworkDetected
import pe.com.priririo.cubicol.domain.entity.Failure.OnForbidden
import pe.com.priririo.cubicol.domain.entity.Failure.OnGenericErrorCode
import pe.com.priririo.cubicol.domain.entity.Failure.UnauthorizedOrForbidden
import retrofit2.Retrofit

interface GalriTiaEndPoints2 {

    suspend fun getGalriTia(
            token: String,
            token_type: String,
            col_token: String,
            ftk_entidadvc: String,
            id_event: String
    ): Either<Failure, GalriTiaSelectMainResponse>


    class GalriTiaEndPointsImpl(
            private val retrofit: Retrofit,
            private val networkHandler: NetworkHandler,
    ) : GalriTiaEndPoints2 {

        override suspend fun getGalriTia(
                token: String,
                token_type: String,
                col_token: String,
                ftk_entidadvc: String,
                id_event: String
        ): Either<Failure, GalriTiaSelectMainResponse> {


            // Without a connection this returns NoNetworkDetected and never touches the service.
            when (networkHandler.isConnected) {
                true -> try {
                    // Running inside withContext keeps the network and body-reading work off the
                    // caller's dispatcher. The labelled returns give the value of this block.
                    return withContext(Dispatchers.IO) {

                        val response = service.value.getGalriTia(
                                token,
                                token_type,
                                col_token,
                                ftk_entidadvc,
                                id_event
                        )

                        // Statuses 401 and 404 map to fixed failures. Statuses 403 and all others
                        // parse the error body as JSON and use its "log" string, or "" when no
                        // body exists. Parsing errors throw and are caught below.
                        if (!response.isSuccessful) {
                            when (response.code()) {
                                401 -> return@withContext Left(UnauthorizedOrForbidden)
                                403 -> {
                                    val error = response.errorBody()?.let { JSONObject(it.charStream().readText()) }
                                    return@withContext Left(OnForbidden(error?.getString("log") ?: ""))
                                }
                                404 -> return@withContext Left(OnGenericErrorCode("Recurso no encontrado"))
                                else -> {
                                    val error = response.errorBody()?.let { JSONObject(it.charStream().readText()) }
                                    return@withContext Left(OnGenericErrorCode(error?.getString("log") ?: ""))
                                }
                            }
                        }

                        // Right is returned only when the response succeeded and its body is
                        // non-null. A null body goes to getErrorMessageFromServer with the error
                        // body's toString() or null.
                        response.body()?.let { return@withContext Right(it) }
                        val error = response.errorBody()?.toString()
                        return@withContext Left(networkHandler.getErrorMessageFromServer(error))
                    }
                } catch (exception: Exception) {
                    // The message is printed to standard output before the exception is mapped, so
                    // every Exception ends as a Left.
                    println("### ERROR CALLSERVICE :${exception.message}")
                    return Left(NetworkHandler.mapException(exception))
                }
                false -> return Left(NoNetworkDetected)
            }
        }


        // lazy defers building the GalriTiaV2Api proxy until getGalriTia first runs.
        private val service = lazy { retrofit.create(GalriTiaV2Api::class.java) }


    }
}
