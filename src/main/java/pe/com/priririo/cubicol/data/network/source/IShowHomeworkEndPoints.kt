/*
 * Fetches a homework publication's details through Retrofit's PublicationDetailApi and returns
 * them as an Either, with a Failure on the left and the parsed ShowHomeworkMainResponse on the
 * right. The nested implementation checks connectivity first, then runs the call on the IO
 * dispatcher, turns non-2xx statuses into specific Failure values and converts any thrown
 * exception through NetworkHandler.mapException.
 */
package pe.com.priririo.cubicol.data.network.source

import api.PublicationDetailApi
import homework.ShowHomeworkMainResponse
import network.NetworkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface  IShowHomeworkEndPoints{
    suspend fun getShowHomework(token: String,
                                  esacappUserId: String,
                                  isTeacher: Boolean,
                                  isStudent: Boolean,
                                  isAdmin: Boolean,
                                  courseId: String,
                                  sectionId: String,
                                  periodId: String,
                                  publicationId: String
    ): Either<Failure, ShowHomeworkMainResponse>

    class IShowHomeworkEndPointsImpl(private val retrofit: Retrofit,
                                                        private val networkHandler: NetworkHandler) :
        IShowHomeworkEndPoints {

        // Built once on first access and shared by all later calls on this instance.
        private val api: PublicationDetailApi by lazy {
            retrofit.create(PublicationDetailApi::class.java)
        }

        // When offline, this returns Left(NoNetworkDetected) without issuing a request; otherwise
        // the arguments are forwarded to getPublicationDetail in the order the parameters are
        // declared in this override.
        override suspend fun getShowHomework(token: String,
                                                esacappUserId: String,
                                                isTeacher: Boolean,
                                                isStudent: Boolean,
                                                isAdmin: Boolean,
                                                periodId: String,
                                                courseId: String,
                                                sectionId: String,
                                                publicationId: String
        ): Either<Failure,
                ShowHomeworkMainResponse> =
            if (networkHandler.isConnected) {
                try {
                    // The value of this block, respuesta, is the function's result on every path
                    // that does not throw.
                    withContext(Dispatchers.IO) {
                        var respuesta: Either<Failure, ShowHomeworkMainResponse>
                        val response = api.getPublicationDetail(
                            token,
                            esacappUserId,
                            isTeacher,
                            isStudent,
                            isAdmin,
                            periodId,
                            courseId,
                            sectionId,
                            publicationId)
                        if (!response.isSuccessful) {
                            // For example, a 401 yields UnauthorizedOrForbidden without reading
                            // the body, while a 403 whose body is {"log":"text"} yields
                            // OnForbidden("text").
                            when (response.raw().code) {
                                401 -> {
                                    respuesta = Either.Left(Failure.UnauthorizedOrForbidden)
                                }
                                403 -> {
                                    // A body that is not JSON or has no log key makes JSONObject
                                    // or getString throw a JSONException, which the catch below
                                    // maps instead of producing OnForbidden.
                                    val x = response.errorBody()
                                        ?.let { JSONObject(it.charStream().readText()) }
                                        ?.getString("log") ?: ""
                                    respuesta = Either.Left(Failure.OnForbidden(x))
                                }
                                404 -> {
                                    // A 404 always gets the same fixed message, whatever the
                                    // server sent.
                                    respuesta = Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                }
                                else -> {
                                    // Other failing statuses, such as 500, carry the log text, or
                                    // an empty string when errorBody() is null.
                                    respuesta = Either.Left(Failure.OnGenericErrorCode(
                                        response.errorBody()
                                            ?.let { JSONObject(it.charStream().readText()) }
                                            ?.getString("log") ?: ""))
                                }
                            }
                        }
                        else{
                            // A successful status with a null body, such as 204, becomes a Left
                            // from networkHandler instead of a Right.
                            respuesta = response.body()?.let {
                                Either.Right(it)
                            } ?: Either.Left(
                                networkHandler.getErrorMessageFromServer(response.errorBody()?.toString())
                            )
                        }
                        return@withContext respuesta
                    }
                } catch (e: Exception) {
                    // Catches Exception rather than Throwable, so Errors propagate to the caller.
                    println("### ERROR CALLSERVICE :" + e.message)
                    Either.Left(NetworkHandler.mapException(e))
                }
            } else {
                Either.Left(Failure.NoNetworkDetected)
            }
    }
}
