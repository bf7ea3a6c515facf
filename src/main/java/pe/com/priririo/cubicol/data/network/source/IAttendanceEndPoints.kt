/*
 * Fetches a student's attendance for a year, period and section through a Retrofit service and
 * folds every outcome into an Either: Right with the parsed body, Left with a Failure. The
 * implementation checks connectivity first, then runs the call on the IO dispatcher, maps HTTP
 * status codes to Failure cases, and turns a thrown exception into a Failure through
 * NetworkHandler.mapException. The Retrofit service is created lazily on the first call and reused
 * afterward.
 */
package pe.com.priririo.cubicol.data.network.source

import api.AttendanceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import attendance.Attendance
import network.NetworkHandler
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface IAttendanceEndPoints {

    suspend fun getAttendance(
        studentCode: String,
        year: String,
        period: String,
        sectionId: String
    ): Either<Failure, Attendance>

    class IAttendanceEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : IAttendanceEndPoints {

        // Created on first access and then kept for the life of this instance, so Retrofit builds
        // the service only once.
        private val attendanceApi by lazy { retrofit.create(AttendanceApi::class.java) }

        override suspend fun getAttendance(
            studentCode: String,
            year: String,
            period: String,
            sectionId: String
        ): Either<Failure, Attendance> {
            // With no connection the request is never sent and NoNetworkDetected is returned at
            // once.
            return if (networkHandler.isConnected) {
                try {
                    withContext(Dispatchers.IO) {
                        val response = attendanceApi.getAttendance(studentCode, year, period, sectionId)
                        if (response.isSuccessful) {
                            // A successful status with a null body still becomes a Left built by
                            // the handler, not a Right.
                            response.body()?.let {
                                Either.Right(it)
                            } ?: Either.Left(
                                networkHandler.getErrorMessageFromServer(response.errorBody()?.toString())
                            )
                        } else {
                            // Codes 401 and 404 map to fixed failures; 403 and every other code
                            // read the error body as JSON and take its log field, or an empty
                            // string when there is no error body.
                            when (response.raw().code) {
                                401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                403 -> {
                                    // If the error body is not valid JSON or lacks a log field,
                                    // JSONObject throws and the catch below turns that into a
                                    // mapped failure.
                                    val response403 =
                                        response.errorBody()?.let { JSONObject(it.charStream().readText()) }
                                            ?.getString("log") ?: ""
                                    Either.Left(Failure.OnForbidden(response403))
                                }
                                404 -> Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                else -> {
                                    // Same extraction as the 403 case but wrapped as a generic
                                    // failure, so a 500 with body {"log":"x"} yields
                                    // OnGenericErrorCode("x").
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
                    // Exceptions from the call, the dispatch or the JSON parsing land here, so
                    // they reach the caller as a Left value.
                    Either.Left(NetworkHandler.mapException(exception))
                }
            } else {
                Either.Left(Failure.NoNetworkDetected)
            }
        }
    }
}
