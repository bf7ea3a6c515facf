/*
 * Fetches a teacher profile by id, code and type through the TeacherProfileApi Retrofit service
 * and returns Either a TeacherProfilePrinResponse or a Failure. It follows the same flow as the
 * forum answer source. Connectivity is checked first and the request runs on the IO dispatcher.
 * Statuses 401, 403 and 404 map to specific failures, other error statuses carry the server's log
 * message, and exceptions are mapped by NetworkHandler.
 */
package pe.com.priririo.cubicol.data.network.source

import api.TeacherProfileApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit
import teacher2.TeacherProfilePrinResponse

interface ITeacherProfileEndPoints {
    suspend fun getTeacherProfile(
        id: String,
        code: String,
        type: String
    ): Either<Failure, TeacherProfilePrinResponse>

    class ITeacherProfileEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : ITeacherProfileEndPoints {

        // Built on first use and reused afterwards, so constructing this class does not touch
        // Retrofit.
        private val teacherApi: TeacherProfileApi by lazy {
            retrofit.create(TeacherProfileApi::class.java)
        }

        override suspend fun getTeacherProfile(
            id: String,
            code: String,
            type: String
        ): Either<Failure, TeacherProfilePrinResponse> {
            // With no connection the method returns NoNetworkDetected without entering the try
            // block or dispatching any work.
            return if (networkHandler.isConnected) {
                try {
                    return withContext(Dispatchers.IO) {
                        // All three arguments are Strings passed by position, so swapping them
                        // compiles but requests the wrong profile.
                        teacherApi.getTeacherProfile(id, code, type).run {
                            if (isSuccessful) {
                                // A successful response without a body is handed to the network handler
                                body()?.let {
                                    Either.Right(it)
                                } ?: Either.Left(networkHandler.getErrorMessageFromServer(errorBody()?.toString()))
                            } else {
                                // For example, a 404 gives OnGenericErrorCode with a fixed text,
                                // and a 500 reaches the else branch.
                                when (raw().code) {
                                    401 -> {
                                        Either.Left(Failure.UnauthorizedOrForbidden)
                                    }
                                    // Takes the log field of the JSON error body as the forbidden
                                    // message. A null body gives an empty message, and malformed
                                    // JSON or a missing log key throws into the catch below.
                                    403 -> {
                                        val message = errorBody()
                                            ?.let { JSONObject(it.string()) }
                                            ?.getString("log")
                                        Either.Left(Failure.OnForbidden(message ?: ""))
                                    }
                                    404 -> {
                                        Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                    }
                                    else -> {

                                        // Same extraction as for 403, so an absent body yields
                                        // OnGenericErrorCode with an empty message.
                                        val message = errorBody()
                                            ?.let {
                                                JSONObject(it.string())
                                            }
                                            ?.getString("log")

                                        Either.Left(Failure.OnGenericErrorCode(message ?: ""))
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Catches exceptions from the request and from JSON parsing alike, prints
                    // them, and lets NetworkHandler.mapException choose the Failure.
                    println("### ERROR CALLSERVICE :$e")
                    Either.Left(NetworkHandler.mapException(e))
                }
            } else {
                Either.Left(Failure.NoNetworkDetected)
            }
        }
    }
}
