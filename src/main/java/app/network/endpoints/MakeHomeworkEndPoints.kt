/*
 * Submits a student's homework to the server as one multipart request made of form fields for the
 * lecture, course and schedule plus any attached files, and returns the server's answer as an
 * Either. Before the call, each AttachRequest is turned into a file part. The response is then
 * classified so that 401, 403, 404 and all other failing codes each map to their own Failure.
 * Connectivity is checked before any work, the request runs on the IO dispatcher, and any
 * exception is caught and mapped, so the caller only ever receives Left or Right.
 */
package app.network.endpoints

import api.MakeHomeworkApi
import homework.MakeHomeworkResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.attachRequest.AttachRequest
import retrofit2.Retrofit
import retrofit2.create

/**
 * Callers pass attachments as AttachRequest descriptions; the implementation converts them to
 * multipart parts and passes every other argument unchanged to MakeHomeworkApi.
 */
interface MakeHomeworkEndPoints {
    suspend fun getMakeHomework(
        studentId: String,
        comment: String,
        isMonthCourse: Boolean,
        isWeeklyWorkshop: Boolean,
        isSaturdayWs: Boolean,
        lectureId: String,
        space: String,
        time: String,
        day: String,
        courseDate: String,
        attachRequests: List<AttachRequest>?,
        homeworkId : String,
        courseId : String,
        selectedVideos: String,
    ): Either<Failure, MakeHomeworkResponse>

    class MakeHomeworkEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler,
    ) : MakeHomeworkEndPoints {

        // Created lazily from the injected Retrofit on the first submission and reused after that.
        private val service: MakeHomeworkApi by lazy { retrofit.create() }

        override suspend fun getMakeHomework(
            studentId: String,
            comment: String,
            isMonthCourse: Boolean,
            isWeeklyWorkshop: Boolean,
            isSaturdayWs: Boolean,
            lectureId: String,
            space: String,
            time: String,
            day: String,
            courseDate: String,
            attachRequests: List<AttachRequest>?,
            homeworkId: String,
            courseId: String,
            selectedVideos : String
        ): Either<Failure, MakeHomeworkResponse> {
            // Without a connection, no files are opened, no request is sent, and NoNetworkDetected
            // is returned.
            return when (networkHandler.isConnected) {
                true -> {
                    try {
                        withContext(Dispatchers.IO) {
                            // Starts empty, so a null or empty attachRequests list sends the
                            // request with no file parts.
                            val files: MutableList<MultipartBody.Part> = ArrayList()
                            // map is used only to fill files; one part is added per attachment, in
                            // list order.
                            attachRequests?.map { attach ->
                                val file = File(attach.path)
                                // The file is read from disk only when OkHttp writes the body, so
                                // a missing path fails during the call and is caught below. A type
                                // string that cannot be parsed gives a null media type.
                                val body = file.asRequestBody(attach.type.toMediaTypeOrNull())
                                // Every part uses the same form name adjuntos[], with attach.name
                                // as the upload file name; for example, two attachments give two
                                // parts under that one name.
                                files.add(MultipartBody.Part.createFormData("adjuntos[]", attach.name, body))
                            }

                            // files takes the place of attachRequests in the argument order; all
                            // the other values are passed unchanged.
                            val response = service.getMakeHomework(
                                studentId,
                                comment,
                                isMonthCourse,
                                isWeeklyWorkshop,
                                isSaturdayWs,
                                lectureId,
                                space,
                                time,
                                day,
                                courseDate,
                                files,
                                homeworkId,
                                courseId,
                                selectedVideos
                            )

                            // A successful status with a null body still becomes a Left, built by
                            // the handler from the error body's text.
                            if (response.isSuccessful()) {
                                val makeHomeworkResponse =
                                    response.body() ?: return@withContext Either.Left(
                                        networkHandler.getErrorMessageFromServer(
                                            response.errorBody()?.toString()
                                        )
                                    )

                                Either.Right(makeHomeworkResponse)
                            } else {
                                val code = response.raw().code
                                if (code == 401) {
                                    // 401 is handled before the error body is read and carries no
                                    // server message.
                                    return@withContext Either.Left(Failure.UnauthorizedOrForbidden)
                                } else {
                                    // Reads the "log" field of a JSON error body; no body gives null
                                    fun getErrorMessage(errorBody: ResponseBody?): String? {
                                        val errorJsonObject =
                                            errorBody?.let {
                                                JSONObject(it.charStream().readText())
                                            }
                                        // The JSONObject constructor throws on non-JSON text and
                                        // getString throws when "log" is missing; either exception
                                        // is mapped by the catch below.
                                        return errorJsonObject?.getString("log")
                                    }

                                    when (code) {
                                        403 -> {
                                            return@withContext Either.Left(
                                                Failure.OnForbidden(getErrorMessage(response.errorBody())
                                                    ?: "")
                                            )
                                        }
                                        // 404 never reads the body and always returns the fixed
                                        // message.
                                        404 -> {
                                            "Recurso no encontrado".let {
                                                return@withContext Either.Left(
                                                    Failure.OnGenericErrorCode(it)
                                                )
                                            }
                                        }
                                        else -> {
                                            // Any other failing status, for example 500, uses the
                                            // "log" text, or an empty string when there is no
                                            // error body.
                                            return@withContext Either.Left(
                                                Failure.OnGenericErrorCode(
                                                    getErrorMessage(response.errorBody()) ?: ""
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }

                    } catch (exception: Exception) {
                        println(
                            exception.stackTraceToString().let {
                                "### ERROR CALLSERVICE :$it"
                            }
                        )
                        // Exceptions from reading attachment files, from the network or from JSON
                        // parsing are printed to stdout and converted to a Failure by
                        // NetworkHandler.
                        Either.Left(NetworkHandler.mapException(exception))
                    }
                }
                else -> Either.Left(Failure.NoNetworkDetected)
            }
        }
    }
}
