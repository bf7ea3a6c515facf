/*
 * Downloads a file by its id and returns the raw response body wrapped in an Either. Left holds a
 * Failure when the device is offline, when the server replies with an error status, or when the
 * call throws. The request runs on the IO dispatcher after a connectivity check. Codes 401, 403
 * and 404 each get their own Failure mapping, and any other code falls to a generic one.
 */
package app.network.endpoints

import api.FileApi
import network.NetworkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface RecordFileEndPoints {
  /**
   * The Right type is nullable, but the implementation only wraps a non-null body in Right.
   */
  suspend fun getFile(fileId:String): Either<Failure, ResponseBody?>

  class RecordFileEndPointsImpl constructor(
            private val retrofit: Retrofit,
            private val networkHandler: NetworkHandler):RecordFileEndPoints
    {
        // The FileApi proxy is created on first use and shared by later calls.
        private val serviceLazy: Lazy<FileApi> = lazy {
            retrofit.create(FileApi::class.java)
        }
        override suspend fun getFile(
                fileId: String
        ): Either<Failure, ResponseBody?> {

            return if (networkHandler.isConnected) {
                try {
                    withContext(Dispatchers.IO) {
                        val response = serviceLazy.value.getFile(fileId)
                        if (response.isSuccessful) {
                            // A successful reply with no body goes to the Left branch, so Right
                            // never carries null.
                            response.body()?.let { Either.Right(it) }
                                    ?: run {
                                        val errorContainer = response.errorBody()?.toString()
                                        Either.Left(networkHandler.getErrorMessageFromServer(errorContainer))
                                    }
                        } else {
                            when(response.code()){
                                401->{
                                    Either.Left(Failure.UnauthorizedOrForbidden)
                                }
                                403->{
                                    // string() consumes the error body. Malformed JSON or a
                                    // missing log key throws and is handled by the catch below.
                                    val jError = response.errorBody()?.let { JSONObject(it.string()) }
                                    Either.Left(Failure.OnForbidden(jError?.getString("log")?:""))
                                }
                                404->{
                                    Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                }
                                else->{
                                    val jError = response.errorBody()?.let { JSONObject(it.string()) }
                                    // For example, a 500 with body {"log":"x"} yields
                                    // OnGenericErrorCode("x").
                                    Either.Left(Failure.OnGenericErrorCode((jError?.getString("log") ?: "")))
                                }
                            }
                        }
                    }
                } catch (exception: Exception) {
                    println("### ERROR CALLSERVICE :${exception.message}")
                    // Returns from getFile directly with the Failure chosen by mapException.
                    return Either.Left(NetworkHandler.mapException(exception))
                }
            } else {
                Either.Left(Failure.NoNetworkDetected)
            }

        }

    }
}
