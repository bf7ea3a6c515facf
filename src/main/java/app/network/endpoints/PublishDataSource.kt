/*
 * Fetches publish data from the server through one call that takes many positional arguments, and
 * wraps the result in an Either. PublishEndPointsImpl follows a fixed order: check connectivity,
 * make the blocking call on the IO dispatcher, then sort the response by success and status code
 * into Right or a specific Failure. Error bodies for 403 and other unlisted statuses are read as
 * JSON to extract a "log" message. Exceptions thrown anywhere inside, including while parsing
 * those bodies, end up as Left values.
 */
package app.network.endpoints

import api.PublishApi
import app.publish2.PublishPrinResponse
import kotlinx.coroutines.Dispatchers
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit
import kotlinx.coroutines.withContext

interface PublishDataSource {

    /**
     * Twenty-three positional values: p7 to p9 are flags, p10 is an int and the rest are nullable
     * strings. They are passed through in this exact order to PublishApi.getPublish, so the order
     * must match that API's declaration.
     */
    suspend fun getPublish(
        p1: String?,
        p2: String?,
        p3: String?,
        p4: String?,
        p5: String?,
        p6: String?,
        p7: Boolean,
        p8: Boolean,
        p9: Boolean,
        p10: Int,
        p11: String?,
        p12: String?,
        p13: String?,
        p14: String?,
        p15: String?,
        p16: String?,
        p17: String?,
        p18: String?,
        p19: String?,
        p20: String?,
        p21: String?,
        p22: String?,
        p23: String?

    ): Either<Failure, PublishPrinResponse>

    class PublishEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : PublishDataSource {

        // Created lazily, so Retrofit builds the PublishApi proxy only once the first request is
        // made.
        private val endPoints by lazy { retrofit.create(PublishApi::class.java) }

        override suspend fun getPublish(
            p1: String?,
            p2: String?,
            p3: String?,
            p4: String?,
            p5: String?,
            p6: String?,
            p7: Boolean,
            p8: Boolean,
            p9: Boolean,
            p10: Int,
            p11: String?,
            p12: String?,
            p13: String?,
            p14: String?,
            p15: String?,
            p16: String?,
            p17: String?,
            p18: String?,
            p19: String?,
            p20: String?,
            p21: String?,
            p22: String?,
            p23: String?

        ): Either<Failure, PublishPrinResponse> {

            // With no connection the request is never attempted, and the caller gets
            // NoNetworkDetected.
            return if (networkHandler.isConnected) {

                    try {
                        // Moves the blocking Retrofit execute off the caller's dispatcher; the
                        // labeled returns inside make each branch produce exactly one Either as
                        // the block's value.
                        withContext(Dispatchers.IO) {
                            val getPublish =
                                 endPoints.getPublish(p1, p2, p3, p4, p5, p6, p7, p8, p9,  p10,
                                 p11, p12, p13, p14, p15, p16, p17, p18, p19, p20,
                                 p21, p22, p23)

                            if (getPublish.isSuccessful) {
                                // Only a non-null body yields Right; when the status is successful
                                // but the body is null, the run branch reports a failure instead.
                                getPublish.body()?.let { success ->
                                      return@withContext Either.Right(success)
                                } ?: run {

                                    // Can be null on a successful response, in which case null is
                                    // passed on to getErrorMessageFromServer to build the Failure.
                                    val _errorBody = getPublish.errorBody()

                                    return@withContext Either.Left(
                                        networkHandler.getErrorMessageFromServer(
                                            _errorBody?.toString()
                                        )
                                    )
                                }
                            } else {
                                // Status chooses the failure. For example, 401 gives
                                // UnauthorizedOrForbidden, 404 gives a fixed text message without
                                // reading the body, and 500 falls to the else branch.
                                when (getPublish.code()) {
                                    401 ->
                                        return@withContext Either.Left(Failure.UnauthorizedOrForbidden)
                                    403 -> {
                                        var errorBody = ""

                                        getPublish.errorBody()?.apply {
                                            // charStream can be consumed only once, so the body is
                                            // read fully here; if it is not JSON or has no "log"
                                            // key, the exception skips OnForbidden and is handled
                                            // by the catch below.
                                            errorBody = JSONObject(charStream().readText()).getString("log")
                                        }

                                        return@withContext Either.Left(Failure.OnForbidden(errorBody))
                                    }
                                    404 ->
                                        return@withContext Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                    else -> {
                                        // Same extraction as for 403 but wrapped in
                                        // OnGenericErrorCode. For example, a 500 with body
                                        // {"log":"x"} gives OnGenericErrorCode("x"), and a missing
                                        // error body gives OnGenericErrorCode("").
                                        var errorBody = ""

                                        getPublish.errorBody()?.apply {
                                            errorBody = JSONObject(charStream().readText()).getString("log")
                                        }

                                        return@withContext Either.Left(
                                            Failure.OnGenericErrorCode(
                                                errorBody
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        // Output goes only to standard output; the returned Failure carries no
                        // stack trace.
                        println("${"### ERROR CALLSERVICE :"}${exception.message}")

                        Either.Left(NetworkHandler.mapException(exception))
                    }


            } else {
                // This is the only path that never touches the network or the API proxy.
                Either.Left(Failure.NoNetworkDetected)
            }
        }
    }
}
