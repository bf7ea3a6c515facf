/*
 * Wraps the UserApi.getUserData request in an Either so callers never see a raw Response or
 * exception. With no connection it returns NoNetworkDetected without calling the API. Otherwise
 * the request runs on the IO dispatcher, and a non-null body becomes Right. Other outcomes map to
 * a Failure by HTTP status code, and thrown exceptions map through NetworkHandler.mapException.
 */
package app.network.endpoints

import android.util.Base64
import api.UserApi
import network.NetworkHandler
import usermenu.RightUserMenuDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface RightUserMenuEndPoints {

    suspend fun getRightUserMenu(
        v: String?,
        w: String?): Either<Failure, RightUserMenuDto>

    class RightUserMenuEndPointsImpl(private val retrofit: Retrofit, private val networkHandler: NetworkHandler) : RightUserMenuEndPoints {

        // Created lazily on first call and reused afterwards.
        private val service by lazy { retrofit.create(UserApi::class.java) }

        override suspend fun getRightUserMenu(
            v: String?,
            w: String?): Either<Failure, RightUserMenuDto> = when (networkHandler.isConnected) {
            true -> try {
                withContext(Dispatchers.IO) {
                    val response = service.getUserData(v,w)
                    if (response.isSuccessful) {
                        // A successful response with a null body is turned into a Left via
                        // getErrorMessageFromServer.
                        if (response.body() != null) Either.Right(response.body()!!)

                        else Either.Left(networkHandler.getErrorMessageFromServer(response.errorBody()?.toString()))

                    } else {

                        // 401 needs no body, while 403 and the default case read a "log" field
                        // from the error body.
                        when(response.raw().code){

                            401 -> Either.Left(Failure.UnauthorizedOrForbidden)

                            403 -> {

                                // The body must be Base64 of a JSON object holding "log". A decode
                                // or JSON failure throws and lands in the catch, not in this
                                // branch.
                                val log = if(response.errorBody()==null)""
                                else JSONObject(Base64.decode(response.errorBody()?.string(), Base64.DEFAULT).toString(Charsets.UTF_8)).getString("log")
                                Either.Left(Failure.OnForbidden(log))
                            }

                            // 404 returns a fixed message without touching the body.
                            404 -> Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))

                            else -> {
                                // Covers every code not listed above, for example 500, with the
                                // decoded "log" as the message.
                                val log = if(response.errorBody()==null)""
                                else JSONObject( Base64.decode(response.errorBody()?.string(), Base64.DEFAULT).toString(Charsets.UTF_8)).getString("log")
                                Either.Left(Failure.OnGenericErrorCode(log))
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                // The exception text is printed to stdout before it is mapped.
                println("### ERROR CALLSERVICE :" + exception.toString())
                Either.Left(NetworkHandler.mapException(exception))
            }
            false -> Either.Left(Failure.NoNetworkDetected)
        }
    }

}
