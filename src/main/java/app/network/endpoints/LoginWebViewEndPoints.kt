/*
 * Sends the legacy login request and hands back the raw OkHttp ResponseBody inside an Either
 * instead of a parsed model. Control follows the same sequence as GalriTiaEndPointsImpl: a
 * connectivity check, then the call on the IO dispatcher, then a Failure chosen by HTTP status
 * code. Any exception thrown along the way, including JSON errors from error bodies, is caught and
 * mapped to a Failure by NetworkHandler.
 */
package app.network.endpoints

import api.LegacyLoginApi
import okhttp3.ResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface LoginWebViewEndPoints {

    /**
     * The five arguments are forwarded unchanged, in this order, to LegacyLoginApi.legacyLogin.
     */
    suspend fun getLogin(
        Authorization: String,
        jTerminal: String,
        aPlataforma: String,
        aVersion:String,
        aIdioma:String
    ): Either<Failure, ResponseBody>

    class LoginWebViewEndPointsImpl (
        private val retrofit: Retrofit, private val networkHandler: NetworkHandler
    ): LoginWebViewEndPoints {

        // Created lazily on the first login call and then shared by later calls on this instance.
        private val api by lazy { retrofit.create(LegacyLoginApi::class.java) }

        override suspend fun getLogin(
            Authorization: String,
            jTerminal: String,
            aPlataforma: String,
            aVersion: String,
            aIdioma: String
        ): Either<Failure, ResponseBody> {

            // The request is skipped entirely when NetworkHandler reports no connection.
            return when (networkHandler.isConnected) {
                true -> {
                    try {
                        // Runs on the IO dispatcher, and this return exits getLogin directly with
                        // the inner when's value.
                        return withContext(Dispatchers.IO) {
                            val response = api.legacyLogin(
                                Authorization,
                                jTerminal,
                                aPlataforma,
                                aVersion,
                                aIdioma)

                            val errorBody =response.errorBody()
                            when(response.isSuccessful) {
                                // The Right holds the unread body stream, so whoever receives it
                                // must read and close it. A null body becomes a Left built from
                                // the error body's toString text.
                                true -> response.body()?.let {
                                    Either.Right(it)
                                } ?: kotlin.run {
                                    Either.Left(networkHandler.getErrorMessageFromServer(errorBody?.toString()))
                                }
                                else -> {
                                    // 401 and 404 need no body, while 403 and any other code parse
                                    // the error body's log field.
                                    when (response.raw().code) {
                                        401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                        403 -> {
                                            // A non-JSON body or one without log throws
                                            // JSONException, which ends in the catch below instead
                                            // of an OnForbidden.
                                            val json = errorBody?.string()?.let{ JSONObject(it) }
                                            val message =json?.getString("log") ?: ""
                                            Either.Left(Failure.OnForbidden(message))
                                        }
                                        404 -> Either.Left(
                                            Failure.OnGenericErrorCode("Recurso no encontrado")
                                        )
                                        else -> {

                                            // This is the same single read as the 403 branch,
                                            // wrapped as OnGenericErrorCode, and an absent body
                                            // leaves the message empty.
                                            val json = errorBody?.string()?.let{ JSONObject(it) }
                                            val message =json?.getString("log") ?: ""

                                            Either.Left(Failure.OnGenericErrorCode(message))
                                        }
                                    }
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        kotlin.io.println("### ERROR CALLSERVICE :${exception.message}")
                        // The message is printed first, and NetworkHandler.mapException then
                        // decides which Failure the caller receives.
                        Either.Left(NetworkHandler.mapException(exception))
                    }
                }
                false -> { Either.Left(Failure.NoNetworkDetected) }
            }
        }
    }
}
