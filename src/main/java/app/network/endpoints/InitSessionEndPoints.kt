/*
 * Requests session start data for a pair of codes and returns it as Either.Right, or returns
 * Either.Left with a Failure when there is no connection, a failing HTTP status, a missing body or
 * a thrown exception. InitSessionEndPointsImpl lazily creates the InitSessionApi proxy from the
 * injected Retrofit and checks NetworkHandler.isConnected first. It then performs the request
 * inside withContext(Dispatchers.IO), and the block's result becomes the method's result.
 */
package app.network.endpoints

import api.InitSessionApi
import app.config.InitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface InitSessionEndPoints {

    suspend fun getInitSession(codePro: String, codeAlu: String): Either<Failure, InitSession>

    class InitSessionEndPointsImpl(private val retrofit: Retrofit,
                                     private val networkHandler: NetworkHandler) :
        InitSessionEndPoints {

        private val service = lazy { retrofit.create(InitSessionApi::class.java) }
        override suspend fun getInitSession(codePro: String, codeAlu: String): Either<Failure, InitSession> {
            when (networkHandler.isConnected) {
                true -> {
                    try {
                        // Each return@withContext ends only the IO block; the outer return then
                        // hands that value back from the method.
                        return withContext(Dispatchers.IO){
                            val response =  service.value.getInitSession(codePro, codeAlu)
                            val error = response.errorBody()
                            // Status codes come from the raw OkHttp response: 401 maps to
                            // UnauthorizedOrForbidden, 403 to OnForbidden with the server's "log"
                            // text, 404 to a fixed message, and anything else to
                            // OnGenericErrorCode with the "log" text.
                            if (!response.isSuccessful) {
                                when(response.raw().code) {
                                    401 -> {
                                        return@withContext Either.Left(Failure.UnauthorizedOrForbidden)
                                    }
                                    403 -> {
                                        // readText consumes the error body stream, so the body can
                                        // be read only once per response.
                                        var errior = if(error != null) JSONObject(error.charStream().readText()).getString("log") else null
                                        if (errior == null)errior= ""
                                        return@withContext Either.Left(Failure.OnForbidden(errior!!))
                                    }
                                    404 -> {
                                        return@withContext Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                    }
                                    else -> {
                                        var errior = if(error != null) JSONObject(error.charStream().readText()).getString("log") else null
                                        if (errior == null)errior= ""
                                        return@withContext Either.Left(Failure.OnGenericErrorCode(errior!!))
                                    }
                                }
                            }
                            val body = response.body()
                            if (body != null) {
                                return@withContext Either.Right(body)
                            } else {
                                // Retrofit sets errorBody only on unsuccessful responses, so on
                                // this success path returnError is normally null and the message
                                // comes from NetworkHandler.
                                val returnError = error?.toString()
                                return@withContext Either.Left(networkHandler.getErrorMessageFromServer(returnError))
                            }
                        }
                    } catch (exception: Exception) {
                        // Catches network exceptions from the request as well as JSON exceptions
                        // from parsing the error body.
                        println("### ERROR CALLSERVICE :${exception.message}")
                        return Either.Left(NetworkHandler.mapException(exception))
                    }
                }
                false -> {
                    return Either.Left(Failure.NoNetworkDetected)
                }
            }
        }
    }
}
