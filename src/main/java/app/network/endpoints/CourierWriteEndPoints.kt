/*
 * Wraps the PublicationOptionApi.setPublicationOption request in an Either so callers never see a
 * raw Response or exception. If networkHandler reports no connection, it returns NoNetworkDetected
 * without sending anything. Otherwise the request runs on the IO dispatcher. A non-null body
 * becomes Right, and any other outcome becomes a Failure chosen by HTTP code. Any exception thrown
 * inside the try, including from decoding an error body, goes to NetworkHandler.mapException.
 */
package app.network.endpoints

import android.util.Base64
import api.PublicationOptionApi
import network.NetworkHandler
import app.courier.write.CourierWriteDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface CourierWriteEndPoints {

    suspend fun getCourierWrite(
        v: String?,
        w: String?,
        x: String?,
        z: String?): Either<Failure, CourierWriteDto>

    class CourierWriteEndPointsImpl(private val retrofit: Retrofit, private val networkHandler: NetworkHandler) : CourierWriteEndPoints {

        // The Retrofit service is built on first use and reused by every later call on this
        // instance.
        private val service by lazy { retrofit.create(PublicationOptionApi::class.java) }

        override suspend fun getCourierWrite(
            v: String?,
            w: String?,
            x: String?,
            z: String?): Either<Failure, CourierWriteDto> = when (networkHandler.isConnected) {
            true -> try {
                // The value of this block, Right or Left, is the value of the whole try branch.
                withContext(Dispatchers.IO) {
                    val response = service.setPublicationOption(v,w,x,z)
                    if (response.isSuccessful) {
                        // A 2xx response with no body is still treated as a failure, built by
                        // networkHandler.getErrorMessageFromServer.
                        if (response.body() != null) Either.Right(response.body()!!)

                        else Either.Left(networkHandler.getErrorMessageFromServer(response.errorBody()?.toString()))

                    } else {

                        // The status code from the raw OkHttp response picks the Failure, for
                        // example 401 maps to UnauthorizedOrForbidden with no body read.
                        when(response.raw().code){

                            401 -> Either.Left(Failure.UnauthorizedOrForbidden)

                            403 -> {

                                // The error body is read as Base64 text of a JSON object, and its
                                // "log" string becomes the message. string() consumes the body, so
                                // it is read only once. Bad Base64, bad JSON or a missing "log"
                                // key throws, and that ends up in the catch below.
                                val log = if(response.errorBody()==null)""
                                else JSONObject(Base64.decode(response.errorBody()?.string(), Base64.DEFAULT).toString(Charsets.UTF_8)).getString("log")
                                Either.Left(Failure.OnForbidden(log))
                            }

                            // For 404 the body is not read and a fixed message is returned.
                            404 -> Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))

                            else -> {
                                // Any other code, such as 500, is decoded the same way as 403 but
                                // wrapped as OnGenericErrorCode.
                                val log = if(response.errorBody()==null)""
                                else JSONObject( Base64.decode(response.errorBody()?.string(), Base64.DEFAULT).toString(Charsets.UTF_8)).getString("log")
                                Either.Left(Failure.OnGenericErrorCode(log))
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                println("### ERROR CALLSERVICE :" + exception.toString())
                Either.Left(NetworkHandler.mapException(exception))
            }
            // Offline, no request is made.
            false -> Either.Left(Failure.NoNetworkDetected)
        }
    }

}
