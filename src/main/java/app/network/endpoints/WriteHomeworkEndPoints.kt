/*
 * Requests a homework publication status through Retrofit's PublicationStatusApi and wraps the
 * outcome as an Either of Failure or WriteHomeworkMainResponse. As in the courier endpoint,
 * connectivity is checked before request runs the call and maps status codes and exceptions to
 * Failure values.
 */
package app.network.endpoints

import api.PublicationStatusApi
import homework.write.WriteHomeworkMainResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Response
import retrofit2.Retrofit

interface WriteHomeworkEndPoints {

    /**
     * Every argument is non-null here. The three booleans and four message fields are passed
     * straight to getPublicationStatus in this order.
     */
    suspend fun getWriteHomework(appName: String,
                                    appVersion: String,
                                    verDiabtn: Boolean,
                                    getAttach: Boolean,
                                    getGallery: Boolean,
                                    messageToken: String,
                                    messageKey: String,
                                    messageCd: String,
                                    messagePs:String): Either<Failure, WriteHomeworkMainResponse>

    class Impl(private val retrofit: Retrofit, private val networkHandler: NetworkHandler): WriteHomeworkEndPoints {

        // Creation is deferred to the first call made while connected.
        private val api: PublicationStatusApi by lazy {
            retrofit.create(PublicationStatusApi::class.java)
        }

        override suspend fun getWriteHomework(appName:String,
                                              appVersion:String,
                                              verDiabtn:Boolean,
                                              getAttach:Boolean,
                                              getGallery:Boolean,
                                              messageToken:String,
                                              messageKey:String,
                                              messageCd:String,
                                              messagePs:String): Either<Failure, WriteHomeworkMainResponse> {

            return when (networkHandler.isConnected) {
                // The lambda is only built here. request invokes it inside its IO context, so the
                // network call does not run on the caller's dispatcher.
                true -> request { api.getPublicationStatus(appName, appVersion, verDiabtn, getAttach, getGallery, messageToken, messageKey, messageCd, messagePs) }
                false -> Either.Left(Failure.NoNetworkDetected)
            }
        }

        // Runs the call on the IO dispatcher and maps the HTTP result, or any exception, to an Either.
        private suspend fun <T> request(service: suspend () -> Response<T>) : Either<Failure, T> {
            return try {
                withContext<Either<Failure, T>>(Dispatchers.IO) {
                    val call = service()
                    when (call.isSuccessful) {
                        true -> {
                            // A successful status with a null body is treated as a failure. The
                            // server message comes from getErrorMessageFromServer, given a null
                            // argument because errorBody is null on success.
                            when(val t = call.body()){ null -> Either.Left(networkHandler.getErrorMessageFromServer(call.errorBody()?.toString())); else -> Either.Right(t) }
                        }
                        else -> {
                            // For example, a 500 with body {"log":"db down"} gives
                            // OnGenericErrorCode("db down"). A 401 skips the body and gives
                            // UnauthorizedOrForbidden, and a 404 gives the fixed message whatever
                            // the body holds.
                            when(call.code()){
                                401 -> {
                                    Either.Left(Failure.UnauthorizedOrForbidden)
                                }
                                403 -> {
                                    val jObjError: JSONObject? = call.errorBody()?.let { reader -> JSONObject(reader.charStream().readText()) }
                                    val log: String? = jObjError?.getString("log")
                                    Either.Left(Failure.OnForbidden(log ?: ""))
                                }
                                404 -> {
                                    Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                }
                                else -> {
                                    // A null error body gives an empty message and no exception,
                                    // since jObjError and log both stay null.
                                    val jObjError: JSONObject? = call.errorBody()?.let { reader -> JSONObject(reader.charStream().readText()) }
                                    val log: String? = jObjError?.getString("log")
                                    Either.Left(Failure.OnGenericErrorCode(log ?: ""))
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // This logs only to standard output, and a null message is printed as "null".
                println("### ERROR CALLSERVICE :${e.message}")
                // Every thrown exception ends here, including a JSONException from a 403 or other
                // error body that lacks "log".
                Either.Left(NetworkHandler.mapException(e))
            }
        }
    }
}
