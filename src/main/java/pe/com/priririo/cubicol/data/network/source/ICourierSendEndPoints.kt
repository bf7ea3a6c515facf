/*
 * Sends nine string fields through the sendPublication call of a lazily created Retrofit service
 * and turns every outcome into an Either, with a Failure on the left and a CourierSendPrinResponse
 * on the right. The implementation checks connectivity first, then runs the request on the IO
 * dispatcher, maps unsuccessful status codes to Failure variants, and routes any thrown exception
 * through NetworkHandler.mapException. Callers receive a Left or a Right from this path rather
 * than an exception.
 */
package pe.com.priririo.cubicol.data.network.source

import network.NetworkHandler
import api.PublicationSendApi
import kotlinx.coroutines.Dispatchers
import courier4.CourierSendPrinResponse
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit
import kotlinx.coroutines.withContext

interface ICourierSendEndPoints {

    suspend fun getCourierSend(
        applicationId: String, moduleId: String, subModuleId: String, deliveryReferenceNumber: String,
        amount: String, dateTimeOfPayment: String, paymentType: String, lang: String, direction: String
    ): Either<Failure, CourierSendPrinResponse>

    class ICourierSendEndPointsImpl(
        private val retrofit: Retrofit, private val networkHandler: NetworkHandler
    ) : ICourierSendEndPoints {

        // Built on the first getCourierSend call and reused afterwards, so the Retrofit proxy is
        // created once per instance.
        private val serviceLazy: Lazy<PublicationSendApi> =
            lazy { retrofit.create(PublicationSendApi::class.java) }

        override suspend fun getCourierSend(
            applicationId: String, moduleId: String, subModuleId: String, deliveryReferenceNumber: String,
            amount: String, dateTimeOfPayment: String, paymentType: String, lang: String, direction: String
        ): Either<Failure, CourierSendPrinResponse> {
            // When there is no connection, no request is made and NoNetworkDetected is returned at
            // once.
            return if (networkHandler.isConnected) {
                try {
                    // The value of the if/when inside this block becomes the method's result; the
                    // request and the reading of the body both run off the caller's dispatcher.
                    withContext(Dispatchers.IO) {
                        val response = serviceLazy.value.sendPublication(
                            applicationId,
                            moduleId,
                            subModuleId,
                            deliveryReferenceNumber,
                            amount,
                            dateTimeOfPayment,
                            paymentType,
                            lang,
                            direction
                        )

                        // Read before the status check so that both the error branches and the
                        // empty-body branch below can use it.
                        val errorBody = response.errorBody()
                        if (!response.isSuccessful) {
                            // Codes are matched as 401, 403, 404, then anything else; for example,
                            // a 500 with body {"log":"x"} yields OnGenericErrorCode("x").
                            when (response.raw().code) {
                                // The error body is not read for 401.
                                401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                403 -> {
                                    val jsonObjectError = errorBody?.let {
                                        // If the body is not a JSON object, or has no "log" key, a
                                        // JSONException is thrown, caught below and mapped by
                                        // mapException instead of producing OnForbidden.
                                        JSONObject(it.charStream().readText())
                                    }
                                    // A null error body gives an empty message rather than null.
                                    val message = jsonObjectError?.getString("log") ?: ""
                                    Either.Left(Failure.OnForbidden(message))
                                }

                                // A 404 uses a fixed message and ignores whatever the server sent.
                                404 -> Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                else -> {
                                    val jsonObjectError = errorBody?.let {
                                        JSONObject(it.charStream().readText())
                                    }
                                    val message = jsonObjectError?.getString("log") ?: ""
                                    Either.Left(Failure.OnGenericErrorCode(message))
                                }
                            }
                        } else {
                            val courierSend = response.body()
                            // A 2xx response whose body is null is still reported as a Left, built
                            // by networkHandler from the error body text.
                            return@withContext if (courierSend != null) {
                                Either.Right(courierSend)
                            } else {
                                // Successful response without a body
                                return@withContext Either.Left(networkHandler.getErrorMessageFromServer(errorBody?.toString()))
                            }
                        }
                    }
                } catch (exception: Exception) {
                    // Every exception type ends up here, including JSON parsing errors thrown from
                    // the branches above.
                    println("### ERROR CALLSERVICE :" + exception.message)
                    Either.Left(NetworkHandler.mapException(exception))
                }
            } else return Either.Left(Failure.NoNetworkDetected)
        }
    }
}
