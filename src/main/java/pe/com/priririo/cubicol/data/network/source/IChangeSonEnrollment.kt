/*
 * Sends a chosen child to a change-child address kept in secure storage and returns the raw
 * response body, wrapped in an Either. Its flow matches the attendance source: a connectivity
 * check, an IO-dispatched call, status codes mapped to Failure cases, and exceptions mapped
 * through NetworkHandler.mapException. The body is returned unparsed, so the caller decides how to
 * read the ResponseBody.
 */
package pe.com.priririo.cubicol.data.network.source

import api.LegacyStudentApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import okhttp3.ResponseBody
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit
import app.data.SecureStorage

/**
 * Contract for selecting a child: the child is posted to the stored change-child address (with the session cookie).
 */
interface IChangeSonEnrollment {
    /**
     * son is passed unchanged as the second argument of the service call; no check for an empty
     * value is made here.
     */
    suspend fun selectSon(son: String): Either<Failure, ResponseBody>
    class IChangeSonEnrollmentImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler,
        private val preferences: SecureStorage
    ) : IChangeSonEnrollment {

        // Built lazily from the injected Retrofit instance on first use and reused after that.
        private val sonApi by lazy { retrofit.create(LegacyStudentApi::class.java) }

        // Connectivity is checked before the address is read, so storage is not touched when
        // offline.
        override suspend fun selectSon(son: String): Either<Failure, ResponseBody> = if (networkHandler.isConnected) {
            try {
                withContext(Dispatchers.IO) {
                    // The address is read on each call, so an address changed in storage takes
                    // effect on the next request.
                    val response = sonApi.fetchStudentData(preferences.getChangeSonUrl(),son)
                    if (response.isSuccessful) {
                        // A successful status with no body becomes a Left from the handler instead
                        // of a Right.
                        response.body()?.let {
                            Either.Right(it)
                        } ?: Either.Left(
                            networkHandler.getErrorMessageFromServer(response.errorBody()?.toString())
                        )
                    } else {
                        // 401, 403 and 404 get dedicated failures; for 403 and any other code the
                        // JSON log field of the error body becomes the message, e.g. a 500 with
                        // {"log":"x"} gives OnGenericErrorCode("x").
                        when (response.raw().code) {
                            401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                            403 -> {
                                // readText consumes the error body stream, so it can be read only
                                // this once.
                                val response403 =
                                    response.errorBody()?.let { JSONObject(it.charStream().readText()) }
                                        ?.getString("log") ?: ""
                                Either.Left(Failure.OnForbidden(response403))
                            }
                            404 -> Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                            else -> {
                                val log =
                                    response.errorBody()?.let { JSONObject(it.charStream().readText()) }
                                        ?.getString("log") ?: ""
                                Either.Left(Failure.OnGenericErrorCode(log))
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                println("### ERROR CALLSERVICE :$exception")
                // JSON errors from a malformed error body or a missing log field also reach this
                // catch.
                Either.Left(NetworkHandler.mapException(exception))
            }
        } else Either.Left(Failure.NoNetworkDetected)
    }
}
