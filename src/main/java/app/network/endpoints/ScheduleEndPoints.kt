/*
 * Fetches a schedule for a year, weekday and person through Retrofit and reports the outcome as an
 * Either. Connectivity is checked before anything else, and the request runs inside
 * withContext(Dispatchers.IO). The status code of an unsuccessful response is then mapped to a
 * Failure case.
 */
package app.network.endpoints

import api.ScheduleApi
import schedule.ScheduleDto
import network.NetworkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface ScheduleEndPoints {

    suspend fun getSchedule(token: String, idYear: String, idWeekDay: String, idPerson: String): Either<Failure, ScheduleDto>

    class ScheduleEndPointsImpl (
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : ScheduleEndPoints {

        // Lazy, so retrofit.create runs only on the first request made through this instance, and
        // its result is reused afterwards.
        private val service = lazy(
        { retrofit.create(ScheduleApi::class.java) }
    )
        override suspend fun getSchedule(token: String, idYear: String, idWeekDay: String, idPerson: String): Either<Failure, ScheduleDto> {
            return when (networkHandler.isConnected) {
                true -> {
                    try {
                        // The value of the whole block, Right or Left, becomes the function's
                        // result once execution is back on the caller's dispatcher.
                        withContext(Dispatchers.IO) {
                            // All four arguments go to ScheduleApi unchanged and in the same
                            // order, with token first.
                            val response = service.value.getSchedule(token, idYear, idWeekDay, idPerson)
                            val errorBody = response.errorBody()
                            if (response.isSuccessful) {
                                response.body()?.let {
                                    Either.Right(it)
                                } ?: run {
                                    Either.Left(networkHandler.getErrorMessageFromServer(errorBody?.toString()))
                                }
                            } else {
                                // Codes are read from the raw OkHttp response. 401 and 404 never
                                // read the body, while 403 and other codes read it once, and a
                                // missing body yields an empty message.
                                when(response.raw().code){
                                    401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                    403 ->  Either.Left(Failure.OnForbidden(errorBody?.charStream()?.readText()?.let { JSONObject(it).getString("log") } ?: ""))
                                    404 -> Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                    else -> Either.Left(Failure.OnGenericErrorCode(errorBody?.charStream()?.readText()?.let { JSONObject(it).getString("log")  } ?: ""))
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        // JSON parse errors from the branches above land here as well as network
                        // exceptions, so a malformed error body becomes NetworkHandler.mapException
                        // instead of OnForbidden or OnGenericErrorCode.
                        println("### ERROR CALLSERVICE :${exception.message}")
                        Either.Left(NetworkHandler.mapException(exception))
                    }
                }
                // Offline is decided before any service is created or any request is made.
                false -> Either.Left(Failure.NoNetworkDetected)
            }
        }

    }
}
