/*
 * Requests online-class data for an application and module through getPublicationAccess, passing
 * three boolean flags and a language, and returns an Either of Failure or OnlineClassPrinResponse.
 * The flow matches a connectivity check, then a call on the IO dispatcher, then a status-code
 * mapping into Failure variants, with exceptions turned into a Failure by
 * NetworkHandler.mapException. A caller gets a Left or a Right from this path rather than an
 * exception.
 */
package pe.com.priririo.cubicol.data.network.source

import network.NetworkHandler
import api.PublicationAccessApi
import kotlinx.coroutines.Dispatchers
import onlineclass.OnlineClassPrinResponse
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit
import kotlinx.coroutines.withContext

interface IOnlineClassEndPoints {

    suspend fun getOnlineClass(
        applicationId: String, moduleId: String, getTasksToDo: Boolean,
        getIntroductionVideo: Boolean, getPreviewEvaluations: Boolean, lang: String
    ): Either<Failure, OnlineClassPrinResponse>

    class IOnlineClassEndPointsImpl(
        private val retrofit: Retrofit, private val networkHandler: NetworkHandler
    ) : IOnlineClassEndPoints {
        // Resolved on the first getOnlineClass call; later calls share the same service proxy.
        private val serviceLazy: Lazy<PublicationAccessApi> =
            lazy { retrofit.create(PublicationAccessApi::class.java) }

        override suspend fun getOnlineClass(
            applicationId: String, moduleId: String, getTasksToDo: Boolean,
            getIntroductionVideo: Boolean, getPreviewEvaluations: Boolean, lang: String
        ): Either<Failure, OnlineClassPrinResponse> {
            // An offline device short-circuits to NoNetworkDetected without touching the service.
            return if (networkHandler.isConnected) {
                try {
                    // Whatever the inner if/when evaluates to is returned from withContext and
                    // then from the method.
                    withContext(Dispatchers.IO) {
                        val response = serviceLazy.value.getPublicationAccess(
                            applicationId,
                            moduleId,
                            getTasksToDo,
                            getIntroductionVideo,
                            getPreviewEvaluations,
                            lang
                        )

                        val errorBody = response.errorBody()
                        if (!response.isSuccessful) {
                            // For example, a 403 with body {"log":"denied"} becomes
                            // OnForbidden("denied"), while a 401 becomes UnauthorizedOrForbidden
                            // without reading the body.
                            when (response.raw().code) {
                                401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                403 -> {
                                    val jsonObjectError = errorBody?.let {
                                        // A non-JSON body, or a JSON object lacking "log", throws
                                        // a JSONException that the catch below converts with
                                        // mapException.
                                        JSONObject(it.charStream().readText())
                                    }
                                    val message = jsonObjectError?.getString("log") ?: ""
                                    Either.Left(Failure.OnForbidden(message))
                                }

                                // A fixed message is used here regardless of the response body.
                                404 -> Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                else -> {
                                    val jsonObjectError = errorBody?.let {
                                        JSONObject(it.charStream().readText())
                                    }
                                    // Falls back to an empty string when there is no error body.
                                    val message = jsonObjectError?.getString("log") ?: ""
                                    Either.Left(Failure.OnGenericErrorCode(message))
                                }
                            }
                        } else {
                            val onlineClass = response.body()
                            // A successful status with a null body is still a failure, built by
                            // networkHandler from the error body text.
                            return@withContext if (onlineClass != null) {
                                Either.Right(onlineClass)
                            } else {
                                // Successful response without a body
                                return@withContext Either.Left(networkHandler.getErrorMessageFromServer(errorBody?.toString()))
                            }
                        }
                    }
                } catch (exception: Exception) {
                    // Reached by network errors and by JSON parsing errors from the status
                    // branches alike.
                    println("### ERROR CALLSERVICE :" + exception.message)
                    Either.Left(NetworkHandler.mapException(exception))
                }
            } else return Either.Left(Failure.NoNetworkDetected)
        }
    }
}
