/*
 * Fetches a student's annual attendance for a given year and school through a Retrofit-generated
 * AttendanceAnnualApi and returns an Either: Right with the parsed body, or Left with a Failure.
 * The implementation checks connectivity first. It then runs the call on the IO dispatcher and
 * maps HTTP 401, 403, 404 and other non-2xx codes to separate Failure values. Thrown exceptions go
 * through NetworkHandler.mapException.
 */
package app.network.endpoints

import api.AttendanceAnnualApi
import attendance.AttendanceAnnualPrinResponse
import kotlinx.coroutines.Dispatchers
import network.NetworkHandler
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Either.Left
import pe.com.priririo.cubicol.domain.entity.Either.Right
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface AttendanceAnnualEndPoints {
    suspend fun getAttendanceAnnual(year: String, studentId: String, schoolId: String, token: String): Either<Failure, AttendanceAnnualPrinResponse>
    class AttendanceAnnualEndPointsImpl(private val retrofit: Retrofit, private val networkHandler: NetworkHandler) :
            AttendanceAnnualEndPoints{
        // Built on first use, so the Retrofit instance must be fully configured before the first
        // request.
        private val service: AttendanceAnnualApi by lazy { retrofit.create(AttendanceAnnualApi::class.java) }

        override suspend fun getAttendanceAnnual(year: String, studentId: String, schoolId: String, token: String): Either<Failure, AttendanceAnnualPrinResponse> =
            when (networkHandler.isConnected) {
                true -> {
                    try {
                        withContext(Dispatchers.IO) {
                            val response = service.getAttendanceAnnual(year, studentId, schoolId, token)
                            val errorBody = response.errorBody()
                            if (!response.isSuccessful()) {
                                val codeResponse = response.raw().code
                                // Each branch exits the IO block early via return@withContext, so
                                // the body handling below runs only for 2xx responses.
                                if (codeResponse == 401) {
                                    return@withContext Left(Failure.UnauthorizedOrForbidden)
                                } else if (codeResponse == 403) {
                                    // The error body is parsed as JSON and its log field becomes
                                    // the message; a non-JSON body, or one without log, throws and
                                    // is mapped by the catch below instead.
                                    val jObjError: JSONObject? = errorBody?.let { JSONObject(it.string()) }
                                    return@withContext Left(Failure.OnForbidden(jObjError?.getString("log") ?: ""))
                                }else if(codeResponse == 404){
                                    return@withContext Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                } else {
                                    val jObjError: JSONObject? = errorBody?.let { JSONObject(it.string()) }
                                    return@withContext Left(Failure.OnGenericErrorCode(jObjError?.getString("log") ?: ""))
                                }
                            }
                            // A 2xx response with no body, such as a 204, falls into run; Retrofit
                            // gives a successful response no errorBody, so the helper receives
                            // null.
                            response.body()?.let {
                                Right(it)
                            }?: run{
                                Left(networkHandler.getErrorMessageFromServer(errorBody?.toString()))
                            }
                        }
                    } catch (exception:Exception) {
                        println("### ERROR CALLSERVICE :${exception.message}")
                        Left(NetworkHandler.mapException(exception))
                    }
                }
                false -> Left(Failure.NoNetworkDetected)
            }
    }
}
