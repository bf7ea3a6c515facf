/*
 * Sends one answer of a student's exam attempt to the server and reports the outcome as an Either,
 * with Right holding the raw response body and Left holding a Failure. The access token is read
 * from SecureStorage at call time rather than kept in a field. The request runs on the IO
 * dispatcher only after a connectivity check. Status codes and thrown exceptions are turned into
 * Failure values before returning.
 */
package app.network.endpoints

import api.ExamAttemptApi
import app.data.SecureStorage
import network.NetworkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface AnswerEndPoints {
    suspend fun getAnswer(examId:String,questionId:String,answerId:String,studentId:String): Either<Failure, ResponseBody>

    class AnswerEndPointsImpl constructor(
            private val retrofit: Retrofit,
            private val networkHandler: NetworkHandler,
            private val preferences: SecureStorage):AnswerEndPoints
    {
        // The proxy is created lazily on the first getAnswer call and reused after that.
        private val serviceLazy: Lazy<ExamAttemptApi> = lazy {
            retrofit.create(ExamAttemptApi::class.java)
        }
        override suspend fun getAnswer(
                examId: String,
                questionId: String,
                answerId: String,
                studentId: String
        ): Either<Failure, ResponseBody> {

            return if (networkHandler.isConnected) {
                try {
                    withContext(Dispatchers.IO) {
                        // Arguments are passed by position with the token second, so their order
                        // must match the parameters of submitExamAttempt.
                        val response = serviceLazy.value.submitExamAttempt(examId,
                                preferences.getAccessToken(),questionId,answerId,studentId)
                        if (response.isSuccessful) {
                            // The body is returned unread as an OkHttp ResponseBody, so the caller
                            // is left to consume or close it.
                            response.body()?.let { Either.Right(it) }
                                    ?: run {
                                        val errorContainer = response.errorBody()?.toString()
                                        Either.Left(networkHandler.getErrorMessageFromServer(errorContainer))
                                    }
                        } else {
                            // A 401 maps to UnauthorizedOrForbidden without reading the body. A
                            // 404 gets a fixed message. A 403 and every other non-2xx code read a
                            // log field from a JSON error body.
                            when(response.code()){
                                401->{
                                    Either.Left(Failure.UnauthorizedOrForbidden)
                                }
                                403->{
                                    val jError = response.errorBody()?.let { JSONObject(it.string()) }
                                    Either.Left(Failure.OnForbidden(jError?.getString("log")?:""))
                                }
                                404->{
                                    Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                }
                                else->{
                                    // For example, a 500 with body {"log":"x"} gives
                                    // OnGenericErrorCode("x"), and a 500 with no error body gives
                                    // an empty message.
                                    val jError = response.errorBody()?.let { JSONObject(it.string()) }
                                    Either.Left(Failure.OnGenericErrorCode((jError?.getString("log") ?: "")))
                                }
                            }
                        }
                    }
                } catch (exception: Exception) {
                    println("### ERROR CALLSERVICE :${exception.message}")
                    // Any exception, including a JSONException from the error parsing above,
                    // returns from getAnswer here.
                    return Either.Left(NetworkHandler.mapException(exception))
                }
            } else {
                Either.Left(Failure.NoNetworkDetected)
            }

        }

    }
}
