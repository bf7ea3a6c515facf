/*
 * Fetches a courier-move response through Retrofit and returns it as an Either, with a Failure on
 * the left in place of thrown errors. Impl checks NetworkHandler.isConnected first. It then passes
 * a lambda that calls CourierMoveApi to request, which turns the HTTP status, body or exception
 * into a Left or Right.
 */
package app.network.endpoints

import api.CourierMoveApi
import courier2.CourierMoveMessageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Response
import retrofit2.Retrofit

interface CourierMoveEndPoints {

    /**
     * All five arguments are nullable and reach CourierMoveApi unchanged; nothing is checked or
     * defaulted here.
     */
    suspend fun getCourierMove(
        userIdentity: String?,
        identityTypeCode: String?,
        verDiabtn: String?,
        fechaNac: String?,
        getGallery: String?
    ): Either<Failure, CourierMoveMessageResponse>

    class Impl(private val retrofit: Retrofit, private val networkHandler: NetworkHandler): CourierMoveEndPoints {

        // The proxy is built on the first connected call only, so offline calls never create it.
        private val api: CourierMoveApi by lazy {
            retrofit.create(CourierMoveApi::class.java)
        }

        override suspend fun getCourierMove(userIdentity:String?, identityTypeCode:String?, verDiabtn:String?, fechaNac:String?, getGallery:String?): Either<Failure, CourierMoveMessageResponse> =
            when (networkHandler.isConnected) {
                true -> request { api.getCourierMove(userIdentity,identityTypeCode, verDiabtn, fechaNac, getGallery) }
                // Offline returns at once, without touching the API or sending any request.
                false -> Either.Left(Failure.NoNetworkDetected)
            }

        // Runs the call on the IO dispatcher and maps the HTTP result, or any exception, to an Either.
        private suspend fun <T> request(service: suspend () -> Response<T>) : Either<Failure, T> {
            return try {
                withContext<Either<Failure, T>>(Dispatchers.IO) {
                    val call = service()
                    when (call.isSuccessful) {
                        true -> {
                            // A 2xx response with no body still ends as a Left. Retrofit's
                            // errorBody is null for successful responses, so this passes null to
                            // getErrorMessageFromServer.
                            when(val t = call.body()){ null -> Either.Left(networkHandler.getErrorMessageFromServer(call.errorBody()?.toString())); else -> Either.Right(t) }
                        }
                        else -> {
                            when(call.code()){
                                401 -> {
                                    Either.Left(Failure.UnauthorizedOrForbidden)
                                }
                                403 -> {
                                    // If the error body is not JSON or lacks a "log" key,
                                    // JSONObject throws. The catch below then maps that exception,
                                    // and no OnForbidden is returned.
                                    val jObjError: JSONObject? = call.errorBody()?.let { reader -> JSONObject(reader.charStream().readText()) }
                                    val log: String? = jObjError?.getString("log")
                                    Either.Left(Failure.OnForbidden(log ?: ""))
                                }
                                404 -> {
                                    Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                }
                                else -> {
                                    val jObjError: JSONObject? = call.errorBody()?.let { reader -> JSONObject(reader.charStream().readText()) }
                                    val log: String? = jObjError?.getString("log")
                                    Either.Left(Failure.OnGenericErrorCode(log ?: ""))
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                println("### ERROR CALLSERVICE :${e.message}")
                // This handles I/O and timeout errors from service() as well as JSON errors from
                // the error-body branches.
                Either.Left(NetworkHandler.mapException(e))
            }
        }
    }
}
