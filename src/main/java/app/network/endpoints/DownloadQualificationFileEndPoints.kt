/*
 * Downloads an exam document as a raw response body and returns the outcome as an Either, with a
 * Failure on the left and the body on the right. The implementation checks connectivity first,
 * then runs the Retrofit call on the IO dispatcher against a URL read from SecureStorage, and maps
 * HTTP status codes to Failure kinds. Any exception thrown while calling or parsing ends in the
 * catch block, so callers receive an Either rather than an exception.
 */
package app.network.endpoints

import api.ExamDocumentApi
import app.data.SecureStorage
import network.NetworkHandler
import okhttp3.ResponseBody
import org.json.JSONObject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Response
import retrofit2.Retrofit

interface DownloadQualificationFileEndPoints {
    /**
     * The seven string arguments are passed unchanged, in this order, to
     * ExamDocumentApi.downloadExam after the stored URL.
     */
    suspend fun getFile(service: String, token: String
    , nameCourse: String, nameExamType: String, authorPdfName: String
    , firstExtra: String, secondExtra: String)
    : Either<Failure, ResponseBody>

    class DownloadQualificationFileEndPointsImpl (private val retrofit: Retrofit, private val networkHandler: NetworkHandler
                            , private val preferences: SecureStorage)
        : DownloadQualificationFileEndPoints {
        // Created on first use, so the Retrofit proxy is built only when getFile first runs with a
        // connection.
        private val apiService = lazy { retrofit.create(ExamDocumentApi::class.java) }

        override suspend fun getFile(
            service: String,
            token: String,
            nameCourse: String,
            nameExamType: String,
            authorPdfName: String,
            firstExtra: String,
            secondExtra: String
        )
        : Either<Failure, ResponseBody> {
            return when (networkHandler.isConnected) {
                true -> {
                    try {
                        // The request and the error-body reads below are blocking I/O, so they run
                        // off the caller's thread; the value of the when becomes the result of
                        // withContext.
                        withContext(Dispatchers.IO) {
                            // Posted to the report-card URL that "calificacion" stored.
                            val response: Response<ResponseBody> =
                                apiService.value.downloadExam(
                                    preferences.getUrlQualification(),
                                    service,
                                    token,
                                    nameCourse,
                                    nameExamType,
                                    authorPdfName,
                                    firstExtra,
                                    secondExtra
                                )

                            return@withContext (when (response.isSuccessful) {
                                true -> {
                                    // A successful status with a null body still yields a Left,
                                    // built by NetworkHandler from the error body's string form.
                                    response.body()?.let {
                                        Either.Right(it)
                                    } ?: Either.Left(
                                        networkHandler.getErrorMessageFromServer(response.errorBody()?.toString())
                                    )
                                }

                                false -> {

                                    when (response.raw().code) {
                                        401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                        // The error body is read as JSON and its "log" field
                                        // becomes the message, so {"log":"x"} gives
                                        // OnForbidden("x"); with no error body, orEmpty gives an
                                        // empty message.
                                        403 -> Either.Left(
                                            Failure.OnForbidden(
                                                response.errorBody()?.let {
                                                    // JSONObject and getString throw a JSONException
                                                    // when the body is not a JSON object or has no "log"
                                                    // key; that exception reaches the catch below and is
                                                    // mapped there instead of producing OnForbidden.
                                                    JSONObject(it.charStream().readText())
                                                        .getString("log")
                                                }.orEmpty()
                                            )
                                        )
                                        404 -> Either.Left(
                                            Failure.OnGenericErrorCode(
                                                "Recurso no encontrado"
                                            )
                                        )
                                        else -> Either.Left(
                                            Failure.OnGenericErrorCode(
                                                response.errorBody()?.let {
                                                    // Same parsing as the 403 case, so a 500 with
                                                    // {"log":"x"} gives OnGenericErrorCode("x").
                                                    JSONObject(it.charStream().readText())
                                                        .getString("log")
                                                }.orEmpty()
                                            )
                                        )
                                    }
                                }
                            })
                        }
                    } catch (e: Exception) {
                        println(
                            StringBuilder("### ERROR CALLSERVICE :")
                                .append(e.message)
                                .toString()
                        )
                        // Covers connection errors from the call as well as the JSON errors above;
                        // NetworkHandler.mapException picks the Failure.
                        Either.Left(NetworkHandler.mapException(e))
                    }
                }

                // No request is made while offline.
                false -> Either.Left(Failure.NoNetworkDetected)
            }

        }

    }
}
