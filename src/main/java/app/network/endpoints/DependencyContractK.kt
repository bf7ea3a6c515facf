/*
 * Performs one remote qualification lookup and reports the outcome as an Either rather than by
 * throwing. The implementation first checks connectivity through NetworkHandler. It then runs the
 * Retrofit call on the IO dispatcher and turns the response into Either.Right with the parsed
 * body, or Either.Left with a Failure chosen by HTTP status. Any exception raised along the way,
 * including from parsing an error body as JSON, is caught and turned into a Failure by
 * NetworkHandler.mapException.
 */
package app.network.endpoints

import api.QualificationApi
import app.qualification.QualificationPrinResponse2 as QualificationPrin
import kotlinx.coroutines.Dispatchers
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit
import kotlinx.coroutines.withContext

interface DependencyContractK {

    /**
     * The four nullable strings are forwarded unchanged and in the same order to
     * QualificationApi.getQualification, so swapping them here changes what the server receives.
     */
    suspend fun getQualification(
        p1: String?,
        p2: String?,
        p3: String?,
        p4: String?,

    ): Either<Failure, QualificationPrin>

    class QualificationEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : DependencyContractK {

        // The Retrofit proxy is built on the first request and then reused for every later call on
        // this instance.
        private val endPoints by lazy { retrofit.create(QualificationApi::class.java) }

        override suspend fun getQualification(
            p1: String?,
            p2: String?,
            p3: String?,
            p4: String?,
        ): Either<Failure, QualificationPrin> {

            // When there is no connection no request is made, and NoNetworkDetected is returned at
            // once.
            return if (networkHandler.isConnected) {

                        try {
                            // Every branch inside ends in a return@withContext, so that value
                            // becomes the method's result; because try wraps withContext, an
                            // exception thrown on the IO thread is rethrown here and reaches the
                            // catch.
                            withContext(Dispatchers.IO) {
                                val getQualificationLogin =
                                    endPoints.getQualification(p1, p2, p3, p4 )

                                if (getQualificationLogin.isSuccessful) {
                                    // A successful status with a null body, such as 204, skips
                                    // Right and falls into the run branch, which reports a failure
                                    // instead.
                                    getQualificationLogin.body()?.let { success ->
                                          return@withContext Either.Right(success)
                                    } ?: run {

                                        val _errorBody = getQualificationLogin.errorBody()

                                           return@withContext Either.Left(
                                            networkHandler.getErrorMessageFromServer(
                                                _errorBody?.toString()
                                            )
                                        )
                                    }
                                } else {
                                    when (getQualificationLogin.code()) {
                                        // A 401 becomes a fixed failure without reading the error
                                        // body.
                                        401 ->
                                            return@withContext Either.Left(Failure.UnauthorizedOrForbidden)
                                        403 -> {
                                            var errorBody = ""

                                            getQualificationLogin.errorBody()?.apply {
                                                // Reads the whole error stream and takes its "log"
                                                // field; a body that is not JSON or lacks "log"
                                                // throws, so the outer catch returns a mapped
                                                // exception instead of OnForbidden; with no error
                                                // body the message stays empty.
                                                errorBody = JSONObject(charStream().readText()).getString("log")
                                            }

                                            return@withContext Either.Left(Failure.OnForbidden(errorBody))
                                        }
                                        404 ->
                                            return@withContext Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                        else -> {
                                            var errorBody = ""

                                            getQualificationLogin.errorBody()?.apply {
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
                            println("${"### ERROR CALLSERVICE :"}${exception.message}")

                            // The exception alone decides the Failure type; its message is only
                            // printed.
                            Either.Left(NetworkHandler.mapException(exception))
                        }


            } else {
                Either.Left(Failure.NoNetworkDetected)
            }
        }


    }

}
