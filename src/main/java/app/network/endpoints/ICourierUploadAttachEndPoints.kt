/*
 * Uploads a multipart publication attachment and reports every outcome as an Either, with a
 * Failure on the left and the server body on the right. The implementation checks connectivity
 * first and only then sends the request on the IO dispatcher. It maps the HTTP status to a Failure
 * case, and any exception thrown along the way is converted by NetworkHandler.mapException.
 */
package app.network.endpoints

import api.PublicationAttachApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit
import network.NetworkHandler

interface ICourierUploadAttachEndPoints {


    /**
     * Returns Either.Right with the parsed body typed only as Any, so callers must cast it
     * themselves, or Either.Left with the Failure explaining why no body is available.
     */
    suspend fun getCourierUploadAttach(
        authToken: String,
        file: MultipartBody.Part,
        pubYear: String,
        pubPeriod: String,
        pubType: String,
        pubFile: String
    ): Either<Failure, Any>


    class ICourierUploadAttachEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : ICourierUploadAttachEndPoints {
        // The lazy delegate builds the Retrofit proxy once, on the first connected call, and
        // reuses it afterwards, so an offline call never creates it.
        private val service: PublicationAttachApi by lazy {
            retrofit.create(
                PublicationAttachApi::class.java
            ) as PublicationAttachApi
        }

        override suspend fun getCourierUploadAttach(
            authToken: String,
            file: MultipartBody.Part,
            pubYear: String,
            pubPeriod: String,
            pubType: String,
            pubFile: String
        ): Either<Failure, Any> {
            when (networkHandler.isConnected) {
                false -> return Either.Left(Failure.NoNetworkDetected)
                true -> {
                    try {
                        // The whole if/else below is the value returned from withContext, and
                        // exceptions thrown inside it escape to the surrounding catch.
                        return withContext(Dispatchers.IO) {
                            val response =
                                service.uploadPublicationAttachment(authToken, file, pubYear, pubPeriod, pubType, pubFile)
                            // A 2xx status with a null body is still reported as Left, built by
                            // the error-message helper rather than as a success.
                            if (response.isSuccessful) {
                                val body = response.body()
                                if (body != null) {
                                    Either.Right(body)
                                } else {
                                    Either.Left(networkHandler.getErrorMessageFromServer(response.errorBody()?.toString()))
                                } // error nulo
                            } else {
                                // Status mapping: 401 gives UnauthorizedOrForbidden, 403 gives
                                // OnForbidden with the body's log text, and 404 gives a fixed
                                // not-found message. Any other code gives OnGenericErrorCode with
                                // the log text.
                                val errorCode = response.code()
                                if (errorCode == 401) {
                                    Either.Left(Failure.UnauthorizedOrForbidden)
                                } else if (errorCode == 403) {
                                    // An error body that is not JSON or has no log key makes
                                    // JSONObject or getString throw, so the catch below maps that
                                    // exception instead; a missing body yields OnForbidden("").
                                    val obj = response.errorBody()?.let { JSONObject(it.charStream().readText()) }
                                    val msg = obj?.getString("log")
                                    Either.Left(Failure.OnForbidden(msg ?: ""))
                                } else if (errorCode == 404) {
                                    Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                } else {// otro tipo de error
                                    val obj = response.errorBody()?.let { JSONObject(it.charStream().readText()) }
                                    val msg = obj?.getString("log")
                                    Either.Left(Failure.OnGenericErrorCode(msg ?: ""))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        val error = "### ERROR CALLSERVICE :${e.message}"
                        println(error)
                        return Either.Left(NetworkHandler.mapException(e))
                    }
                }
            }
        }
    }
}
