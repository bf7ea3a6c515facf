/*
 * Requests payment data for a code, prixCode and period and returns it as an Either. A
 * connectivity check gates the request, which then runs on the IO dispatcher. Each non-2xx status
 * becomes a specific Failure, and thrown exceptions go through NetworkHandler.mapException, so
 * this method returns a value rather than throwing for those errors.
 */
package app.network.endpoints

import api.PaymentApi
import app.payment.response.PaymentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit
import network.NetworkHandler

interface IPaymentEndPoints {
    /**
     * Yields Right(PaymentResponse) only for a 2xx response with a decoded body; every other
     * outcome is a Left.
     */
    suspend fun getPayment(
        authToken: String,
        code: String,
        prixCode: String,
        period: String
    ) : Either<Failure, PaymentResponse>


    class IPaymentEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : IPaymentEndPoints {

        // The service proxy is built on first access, so nothing is created when every call
        // happens offline.
        private val service: PaymentApi by lazy {retrofit.create(PaymentApi::class.java) as PaymentApi}

        override suspend fun getPayment(
            authToken: String,
            code: String,
            prixCode: String,
            period: String
        ): Either<Failure, PaymentResponse> {

            // When offline, the method returns immediately without touching the service.
            when(networkHandler.isConnected){
                false-> return Either.Left(Failure.NoNetworkDetected)

                true->{
                    try{
                        return withContext(Dispatchers.IO){
                            val response = service.getPayment(authToken , code, prixCode, period)

                            if(response.isSuccessful){
                                val body = response.body()
                                if(body != null){
                                    Either.Right(body)
                                }else{
                                    Either.Left(networkHandler.getErrorMessageFromServer(response.errorBody()?.toString()))
                                }
                            }else{
                                // A 404 ignores the error body and always uses the fixed not-found
                                // text. By contrast, 403 and other codes take their message from
                                // the body's log field, or an empty string if there is no body.
                                val errorCode =response.code()
                                if(errorCode ==401 ){
                                    Either.Left(Failure.UnauthorizedOrForbidden)
                                }else if(errorCode ==403){
                                    val obj = response.errorBody()?.let { JSONObject(it.charStream().readText()) }
                                    val msg = obj?.getString("log")
                                    Either.Left(Failure.OnForbidden(msg ?: ""))
                                }else if (errorCode ==404){
                                    Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                }else{
                                    // Covers every status not matched above, including 5xx and
                                    // other 4xx codes such as 400 or 409.
                                    val obj = response.errorBody()?.let { JSONObject(it.charStream().readText()) }
                                    val msg = obj?.getString("log")
                                    Either.Left(Failure.OnGenericErrorCode(msg ?: ""))
                                }
                            }
                        }
                    }catch(e: Exception){
                        val error = "### ERROR CALLSERVICE :${e.message}"
                        println(error)
                        return Either.Left(NetworkHandler.mapException(e))
                    }
                }
            }
        }
    }

}
