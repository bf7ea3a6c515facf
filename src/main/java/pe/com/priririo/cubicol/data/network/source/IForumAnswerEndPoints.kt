/*
 * Calls the AnswerApi getAnswer endpoint with an id, a code, three yes/no flags and seven text
 * fields, and wraps the outcome in Either, with a ForumAnswer on the right and a Failure on the
 * left. The implementation builds its Retrofit proxy on first use and asks the NetworkHandler for
 * connectivity before each call. The request runs on the IO dispatcher. HTTP error statuses are
 * mapped to specific Failure kinds, and any exception raised on the way is turned into a Failure
 * by NetworkHandler.mapException.
 */
package pe.com.priririo.cubicol.data.network.source

import api.AnswerApi
import forum.data.ForumAnswer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface IForumAnswerEndPoints {
    suspend fun getForumAnswer(
        id: String,
        code: String,
        pedagogic: Boolean,
        facilities: Boolean,
        environment: Boolean,
        acomodation: String,
        transmit: String,
        faculty: String,
        materials: String,
        applying: String,
        ethics: String,
        topic: String
    ): Either<Failure, ForumAnswer>

    class IForumAnswerEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : IForumAnswerEndPoints {

        // Lazy, so the Retrofit proxy is created only when the first request is made and is then
        // reused for every later call on this instance.
        private val forumAnswerApi: AnswerApi by lazy {
            retrofit.create(AnswerApi::class.java)
        }

        override suspend fun getForumAnswer(
            id: String,
            code: String,
            pedagogic: Boolean,
            facilities: Boolean,
            environment: Boolean,
            acomodation: String,
            transmit: String,
            faculty: String,
            materials: String,
            applying: String,
            ethics: String,
            topic: String
        ): Either<Failure, ForumAnswer> {
            // Connectivity is checked before anything is dispatched, so an offline device gets
            // NoNetworkDetected at once and no request is sent.
            return if (networkHandler.isConnected) {
                try {
                    // Exceptions thrown inside withContext propagate back to this coroutine, so
                    // the catch below also covers failures raised on the IO dispatcher.
                    return withContext(Dispatchers.IO) {
                        // Arguments go by position in the same order as this method's parameters;
                        // most are Strings, so swapping two would still compile but would send the
                        // wrong values.
                        forumAnswerApi.getAnswer(
                            id,
                            code,
                            pedagogic,
                            facilities,
                            environment,
                            acomodation,
                            transmit,
                            faculty,
                            materials,
                            applying,
                            ethics,
                            topic
                        ).run {
                            if (isSuccessful) {
                                // A successful response without a body is handed to the network handler
                                body()?.let {
                                    Either.Right(it)
                                } ?: Either.Left(networkHandler.getErrorMessageFromServer(errorBody()?.toString()))
                            } else {
                                // Only failed responses get here; for example, a 401 yields
                                // UnauthorizedOrForbidden with no message, while a 500 falls
                                // through to the else branch and uses the server's log text.
                                when (raw().code) {
                                    401 -> {
                                        Either.Left(Failure.UnauthorizedOrForbidden)
                                    }
                                    403 -> {
                                        // The error body is parsed as JSON and its log field
                                        // becomes the message. A missing body gives an empty
                                        // message, while a non-JSON body or a missing log key
                                        // makes JSONObject throw, which the catch below then maps.
                                        val message = errorBody()
                                            ?.let { JSONObject(it.string()) }
                                            ?.getString("log")
                                        Either.Left(Failure.OnForbidden(message ?: ""))
                                    }
                                    404 -> {
                                        Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                    }
                                    else -> {

                                        // Reads the server message the same way as the 403 branch,
                                        // with the same empty-message and exception outcomes.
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
                    // Network errors and JSON errors from the branches above both land here; each
                    // is printed to standard output and then converted to a Failure.
                    println("### ERROR CALLSERVICE :$e")
                    Either.Left(NetworkHandler.mapException(e))
                }
            } else {
                Either.Left(Failure.NoNetworkDetected)
            }
        }
    }
}
