/*
 * Fetches an attachment through Retrofit and wraps the outcome in Either, with the raw
 * ResponseBody on Right and a Failure on Left. The nested implementation first checks
 * NetworkHandler.isConnected. It then runs the request on Dispatchers.IO and sorts the response by
 * success and by HTTP status code. An Exception thrown inside that block is caught and turned into
 * a Failure by NetworkHandler.mapException. This covers both the call itself and the parsing of
 * the error body, so the caller gets a Left instead of an exception.
 */
package app.network.endpoints

import api.AttachmentPreviewApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import okhttp3.ResponseBody
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Either.Left
import pe.com.priririo.cubicol.domain.entity.Either.Right
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface DownloadAttachEndPoints {

    /**
     * All ten arguments go unchanged and in the same order to
     * AttachmentPreviewApi.getAttachmentPreview. A Right body is an open OkHttp stream that the
     * caller has to read and close.
     */
    suspend fun getDownloadFile(
        id: String,
        code: String,
        ref: String,
        token: String,
        isFirst: Boolean,
        isSecond: Boolean,
        isThird: Boolean,
        extra1: String,
        extra2: String,
        extra3: String,
    ): Either<Failure, ResponseBody>

    class DownloadAttachEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : DownloadAttachEndPoints {

        // Retrofit builds the service on first use and the same instance serves every later call,
        // so constructing the implementation does no proxy work.
        private val service: AttachmentPreviewApi by lazy { retrofit.create(AttachmentPreviewApi::class.java) }

        override suspend fun getDownloadFile(
            id: String,
            code: String,
            ref: String,
            token: String,
            isFirst: Boolean,
            isSecond: Boolean,
            isThird: Boolean,
            extra1: String,
            extra2: String,
            extra3: String
        ): Either<Failure, ResponseBody> {

            // When there is no connection, the request is never sent and NoNetworkDetected is
            // returned at once.
            return when (networkHandler.isConnected) {
                true -> {
                    try {
                        // The value of the when below becomes the result of withContext, and
                        // through it the result of the try.
                        withContext(Dispatchers.IO) {
                            val response =
                                service.getAttachmentPreview(
                                    id,
                                    code,
                                    ref,
                                    token,
                                    isFirst,
                                    isSecond,
                                    isThird,
                                    extra1,
                                    extra2,
                                    extra3
                                )


                            // isSuccessful is true for status codes 200 through 299, and every
                            // other code falls to the false branch.
                            when (response.isSuccessful) {
                                true -> {
                                    // Sin cuerpo en la respuesta: se construye el fallo desde el cuerpo de error
                                    response.body()?.let {
                                        Right(it)
                                    } ?: Left(networkHandler.getErrorMessageFromServer(response.errorBody()?.toString()))
                                }

                                false -> {

                                    when (response.code()) {
                                        // A 401 response is mapped without reading its error body.
                                        401 -> Left(Failure.UnauthorizedOrForbidden)

                                        // The error body can be read only once, and here it is
                                        // read as text. A body that is not JSON, or that has no
                                        // "log" field, makes JSONObject or getString throw, and
                                        // that case lands in the catch below instead of producing
                                        // OnForbidden. When there is no error body, the message is
                                        // empty.
                                        403 -> {
                                            val jsonString =
                                                response.errorBody()?.charStream()?.readText()

                                            // 2. Convertir el String a objeto JSONObject de Android
                                            val jsonObj = if (jsonString != null) JSONObject(jsonString) else null

                                            // 3. Extraer el campo "log"
                                            val logMessage = jsonObj?.getString("log") ?: ""

                                            // 4. Crear el Failure con el mensaje del log
                                            Left(Failure.OnForbidden(logMessage))
                                        }

                                        // A 404 response uses a fixed message and ignores the
                                        // error body.
                                        404 -> Left(Failure.OnGenericErrorCode("Recurso no encontrado"))

                                        else -> {
                                            // Every other non-2xx code, for example 500, takes the
                                            // same read-and-parse path as 403 but produces
                                            // OnGenericErrorCode.
                                            val jsonString =
                                                response.errorBody()?.charStream()?.readText()

                                            // 2. Convertir el String a objeto JSONObject de Android
                                            val jsonObj = if (jsonString != null) JSONObject(jsonString) else null

                                            // 3. Extraer el campo "log"
                                            val logMessage = jsonObj?.getString("log") ?: ""

                                            // 4. Crear el Failure con el nuevo mensaje
                                            Left(Failure.OnGenericErrorCode(logMessage))
                                        }
                                    }

                                }
                            }
                        }

                    } catch (e: Exception) {
                        // This message goes only to standard output, and the returned Failure
                        // depends only on mapException.
                        println("### ERROR CALLSERVICE :"+e.message)
                        Left(NetworkHandler.mapException(e))

                    }
                }

                // A disconnected device never reaches the try block, so mapException is not
                // involved here.
                false -> Left(Failure.NoNetworkDetected)
            }

        }
    }
}
