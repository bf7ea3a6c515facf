/*
 * Fetches an annual conduct record through a Retrofit service and turns every outcome into an
 * Either: Right holds the parsed body and Left holds a Failure. The nested implementation checks
 * connectivity through NetworkHandler before any request, runs the call on the IO dispatcher, and
 * then maps unsuccessful HTTP codes to Failure variants. Exceptions from the request or from
 * reading the error body are caught and passed to NetworkHandler.mapException, so this method
 * returns a Failure instead of throwing.
 */
package app.network.endpoints

import api.ConductAnnualApi
import app.conduct.ConductAnnualPrinResponse as ConductAnnualPrin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface ConductAnnualEndPoints {

    suspend fun getConduct(codeMark: String, codePro: String, codeTip: String, codDetail: String): Either<Failure, ConductAnnualPrin>

    class ConductAnnualEndPointsImpl(private val retrofit: Retrofit,
                                     private val networkHandler: NetworkHandler) :
        ConductAnnualEndPoints {

        // The Retrofit proxy is built on the first call and reused afterwards, so constructing the
        // class does no Retrofit work.
        private val service = lazy { retrofit.create(ConductAnnualApi::class.java) }
        override suspend fun getConduct(codeMark: String, codePro: String, codeTip: String, codDetail: String): Either<Failure, ConductAnnualPrin> {
            // When offline, the request is never attempted and the result is NoNetworkDetected.
            when (networkHandler.isConnected) {
                true -> {
                    try {
                        return withContext(Dispatchers.IO){
                            val response =  service.value.getConductAnnual(codeMark, codePro, codeTip, codDetail)
                            val error = response.errorBody()
                            if (!response.isSuccessful) {
                                // A 401 or a 404 ignores the error body. A 403 or any other
                                // failing code reads the body's "log" field, and falls back to an
                                // empty message when there is no error body.
                                when(response.raw().code) {
                                    401 -> {
                                        return@withContext Either.Left(Failure.UnauthorizedOrForbidden)
                                    }
                                    403 -> {
                                        // If the error body is not JSON or has no "log" field,
                                        // JSONObject throws, and the outer catch turns that into a
                                        // mapped Failure instead of OnForbidden.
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
                            // A successful response can still have no body, for example a 204.
                            // That case goes to the server-error mapping instead of Right.
                            if (body != null) {
                                return@withContext Either.Right(body)
                            } else {
                                val returnError = error?.toString()
                                return@withContext Either.Left(networkHandler.getErrorMessageFromServer(returnError))
                            }
                        }
                    } catch (exception: Exception) {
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
