/*
 * Fetches the data needed to edit a homework publication through Retrofit's PublicationResponseApi
 * and returns it as an Either, with a Failure on the left and the parsed EditHomeworkMainResponse
 * on the right. The nested implementation checks connectivity before calling the API, then runs
 * the call on the IO dispatcher and maps HTTP status codes to Failure kinds.
 */
package pe.com.priririo.cubicol.data.network.source

import api.PublicationResponseApi
import homework.response.EditHomeworkMainResponse
import network.NetworkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface  IEditHomeworkEndPoints{
    suspend fun getEditHomework(token: String,
                                   esacappUserId: String,
                                   isTeacher: Boolean,
                                   isStudent: Boolean,
                                   isAdmin: Boolean,
                                   courseId: String,
                                   sectionId: String,
                                   publicationId: String,
                                   subject: String,
                                   data: String
    ): Either<Failure, EditHomeworkMainResponse>

    class IEditHomeworkEndPointsImpl(private val retrofit: Retrofit,
                                                       private val networkHandler: NetworkHandler) :
        IEditHomeworkEndPoints {

        // Created on first use and then reused, so retrofit.create runs at most once per instance;
        // the default synchronized lazy mode keeps two concurrent first calls from building two
        // proxies.
        private val api: PublicationResponseApi by lazy {
            retrofit.create(PublicationResponseApi::class.java)
        }

        // When offline, this returns Left(NoNetworkDetected) without issuing a request; otherwise
        // every parameter is passed unchanged, in declaration order, to getPublicationResponse.
        override suspend fun getEditHomework(token: String,
                                                esacappUserId: String,
                                                isTeacher: Boolean,
                                                isStudent: Boolean,
                                                isAdmin: Boolean,
                                                courseId: String,
                                                sectionId: String,
                                                publicationId: String,
                                                subject: String,
                                                data: String
        ): Either<Failure,
                EditHomeworkMainResponse> =
            if (networkHandler.isConnected) {
                // Any exception thrown below, including a JSONException from reading an error
                // body, is turned into a Failure by NetworkHandler.mapException.
                try {
                    // The request and the error-body reads run on Dispatchers.IO, and the block's
                    // value, respuesta, becomes the function's result.
                    withContext(Dispatchers.IO) {
                        var respuesta: Either<Failure, EditHomeworkMainResponse>
                        val response = api.getPublicationResponse(
                            token,
                            esacappUserId,
                            isTeacher,
                            isStudent,
                            isAdmin,
                            courseId,
                            sectionId,
                            publicationId,
                            subject,
                            data)
                        // Each branch below assigns respuesta exactly once, which is what lets the
                        // compiler treat the var as definitely assigned at the return.
                        if (!response.isSuccessful) {
                            // For example, a 403 whose body is {"log":"text"} yields
                            // OnForbidden("text"), and a 403 with no error body yields
                            // OnForbidden("").
                            when (response.raw().code) {
                                401 -> {
                                    respuesta = Either.Left(Failure.UnauthorizedOrForbidden)
                                }
                                403 -> {
                                    val x = response.errorBody()
                                        ?.let { JSONObject(it.charStream().readText()) }
                                        ?.getString("log") ?: ""
                                    respuesta = Either.Left(Failure.OnForbidden(x))
                                }
                                404 -> {
                                    // A 404 uses a fixed message and never reads the body, so a
                                    // non-JSON 404 page cannot throw here.
                                    respuesta = Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                }
                                else -> {
                                    // Any other failing status, such as 500, carries the server's
                                    // log text, or an empty string when there is no error body.
                                    respuesta = Either.Left(Failure.OnGenericErrorCode(
                                        response.errorBody()
                                            ?.let { JSONObject(it.charStream().readText()) }
                                            ?.getString("log") ?: ""))
                                }
                            }
                        }
                        else{
                            // A successful status with a null body, such as 204, becomes a Left
                            // built by networkHandler from the error body's string form, not a
                            // Right.
                            respuesta = response.body()?.let {
                                Either.Right(it)
                            } ?: Either.Left(
                                networkHandler.getErrorMessageFromServer(response.errorBody()?.toString())
                            )
                        }
                        return@withContext respuesta
                    }
                } catch (e: Exception) {
                    // Only the message goes to standard output; the stack trace is not printed.
                    println("### ERROR CALLSERVICE :" + e.message)
                    Either.Left(NetworkHandler.mapException(e))
                }
            } else {
                Either.Left(Failure.NoNetworkDetected)
            }
    }
}
