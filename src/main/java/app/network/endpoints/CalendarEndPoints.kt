/*
 * Calls the calendar service through a Retrofit CalendarApi and turns every outcome into an
 * Either, with the response body as Right and a Failure as Left. getCalendar first checks
 * networkHandler.isConnected, then runs the request on Dispatchers.IO, sorts the HTTP status into
 * Failure kinds, and maps any thrown exception through NetworkHandler.mapException. No state is
 * kept between calls apart from the lazily created API proxy.
 */
package app.network.endpoints

import api.CalendarApi
import app.calendar.MyCalendarMainResponse as CalendarMainResponse
import network.NetworkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface CalendarEndPoints {

    suspend fun getCalendar(month: String, year: String,  menu: Boolean, shiftsMonth : Boolean, courierid: String, empid: String): Either<Failure, CalendarMainResponse>

    class CalendarEndPointsImpl constructor(private val retrofit: Retrofit,
                                            private val networkHandler: NetworkHandler
    ) : CalendarEndPoints {
        // Retrofit builds this proxy on first access, so it is created during the first
        // getCalendar call and reused by every later one.
        private val endPoints by lazy { retrofit.create(CalendarApi::class.java) }

        override suspend fun getCalendar(month: String, year: String,  menu: Boolean, shiftsMonth: Boolean, courierid: String,
                                         empid: String
        ):Either<Failure,CalendarMainResponse> {
            // isConnected may be null, and both null and false give NoNetworkDetected without any
            // request being sent.
            return  when  (networkHandler.isConnected ) {
                true -> {
                    try {
                        // The last expression of this block, the Either chosen by the status
                        // checks, becomes the value of withContext and so the result of the
                        // method.
                        withContext ( Dispatchers.IO) {
                            val response = endPoints.getCalendar(
                                month,
                                year,
                                menu,
                                shiftsMonth,
                                courierid,
                                empid
                            )
                            val statusCode = response.code()
                            if ( response.isSuccessful) {
                                // A 2xx response with no body becomes a Left through
                                // networkHandler.getErrorMessageFromServer, not a Right.
                                if ( response.body() != null) Either.Right((response.body()!!))
                                else  Either.Left(networkHandler.getErrorMessageFromServer(response.errorBody()?.toString()))
                            }
                            else  {
                                when (statusCode) {
                                    401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                    403 -> {
                                        // string() reads and consumes the error body, so each
                                        // branch reads it at most once; a body that is not a JSON
                                        // object throws here and ends in the catch.
                                        val jsonObject : JSONObject? =
                                            if (response.errorBody() != null) JSONObject(response.errorBody()!!.string()) else null
                                        // getString throws when "log" is absent, so a 403 whose
                                        // JSON lacks that key ends in mapException rather than
                                        // OnForbidden; with no body at all, log is null and
                                        // OnForbidden gets an empty string.
                                        val log : String? = jsonObject?.getString("log")
                                        Either.Left(Failure.OnForbidden(log.orEmpty()))
                                    }
                                    404  -> {
                                        // A 404 never reads the error body and always carries this
                                        // fixed message.
                                        Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                    }
                                    else -> {
                                        // For example, a 500 with body {"log":"timeout"} yields
                                        // OnGenericErrorCode("timeout"), while a 500 with no error
                                        // body yields OnGenericErrorCode with an empty string.
                                        val jsonObject : JSONObject? =
                                            if (response.errorBody() != null) JSONObject(response.errorBody()!!.string()) else null
                                        val log : String? = jsonObject?.getString("log")
                                        Either.Left(Failure.OnGenericErrorCode(log.orEmpty()))
                                    }
                                }
                            }
                        }
                    } catch (ex : Exception) {
                        // Any Exception from the request or from the JSON parsing above is printed
                        // and then converted by NetworkHandler.mapException.
                        println("### ERROR CALLSERVICE :${ex.message}")
                        Either.Left(NetworkHandler.mapException(ex))
                    }
                }
                false, null -> Either.Left(Failure.NoNetworkDetected)
            }
        }
    }
}
