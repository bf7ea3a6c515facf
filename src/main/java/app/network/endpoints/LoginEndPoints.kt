/*
 * Sends a login request through LoginApi and returns Either<Failure, LoginResponse>. The request
 * carries fifteen caller-supplied strings plus an access token read from SecureStorage. The
 * implementation checks connectivity, runs the call on Dispatchers.IO, and turns the HTTP result
 * into Right for a successful body or a Failure otherwise. 401 and 404 map to fixed failures,
 * while other error codes take their message from a "log" field in the JSON error body.
 * Exceptions, including JSON parsing errors, are caught and mapped by NetworkHandler.mapException,
 * so callers only receive an Either.
 */
package app.network.endpoints

import api.LoginApi
import app.data.SecureStorage
import app.login.model.LoginResponse
import network.NetworkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Response
import retrofit2.Retrofit

interface LoginEndPoints {

    suspend fun getLogin(
        arg0: String,
        arg1: String,
        arg2: String,
        arg3: String,
        arg4: String,
        arg5: String,
        arg6: String,
        arg7: String,
        arg8: String,
        arg9: String,
        arg10: String,
        arg11: String,
        arg12: String,
        arg13: String,
        arg14: String
    ): Either<Failure, LoginResponse>

    /**
     * Holds Retrofit, the connectivity and error helper, and SecureStorage. The stored token is
     * read on every login attempt, not captured at construction.
     */
    class LoginEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler,
        private val preferences: SecureStorage,
    ) : LoginEndPoints {

        // The LoginApi proxy is created on the first getLogin call and reused by every later call.
        private val loginApi by lazy {
            retrofit.create(LoginApi::class.java)
        }

        override suspend fun getLogin(arg0: String, arg1: String, arg2: String, arg3: String, arg4: String, arg5: String, arg6: String, arg7: String, arg8: String, arg9: String, arg10: String, arg11: String, arg12: String, arg13: String, arg14: String): Either<Failure, LoginResponse> {
            return when (networkHandler.isConnected) {
                // No network means no token read and no request, so this Left never comes from an
                // exception.
                false -> Either.Left(Failure.NoNetworkDetected)
                else -> try {
                    withContext(Dispatchers.IO) {

                        // The token is inserted as the second argument, between arg0 and arg1, so
                        // login receives sixteen values: arg0, the token, and then arg1 through
                        // arg14 in order.
                        val response: Response<LoginResponse> =
                            loginApi.login(arg0,preferences.getAccessToken(),arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9,arg10,arg11,arg12,arg13,arg14)

                        val body = response.body()
                        val errorBody = response.errorBody()

                        when (response.isSuccessful) {
                            true ->
                                body?.let { Either.Right(it) }
                                    ?: Either.Left(networkHandler.getErrorMessageFromServer(errorBody?.toString()))

                            false ->
                                when (response.raw().code) {
                                    401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                    404 -> Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                    else -> {
                                        // Reading string() consumes the error body. Non-JSON
                                        // content, or a missing "log" key, throws JSONException,
                                        // which the catch below converts. A null body yields "" as
                                        // the message.
                                        val jObjError = errorBody?.let { JSONObject(it.string()) }
                                        when(response.raw().code) {
                                            // Only 403 becomes OnForbidden. For example, a 500
                                            // with body {"log":"x"} becomes
                                            // OnGenericErrorCode("x").
                                            403 -> Either.Left(
                                                Failure.OnForbidden(
                                                    jObjError?.getString(
                                                        "log"
                                                    ) ?: ""
                                                )
                                            )
                                            else -> Either.Left(
                                                Failure.OnGenericErrorCode(
                                                    jObjError?.getString(
                                                        "log"
                                                    ) ?: ""
                                                )
                                            )
                                        }
                                    }
                                }
                        }
                    }
                } catch (exception: Exception) {
                    println("### ERROR CALLSERVICE :$exception")
                    // The exception is printed to standard output before it is mapped, so every
                    // failed call leaves a trace there.
                    Either.Left(NetworkHandler.mapException(exception))
                }
            }
        }
    }

}
