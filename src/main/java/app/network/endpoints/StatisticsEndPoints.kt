/*
 * Requests a student's statistics for a year and school through a Retrofit-generated StatisticsApi
 * and wraps the outcome in an Either. StatisticsEndPointsImpl checks connectivity and then
 * performs the call on Dispatchers.IO. A successful body becomes Right, and HTTP errors and thrown
 * exceptions become Failure values inside Left. The caller therefore receives every failure as a
 * value rather than an exception.
 */
package app.network.endpoints

import api.StatisticsApi
import app.statistics.StatisticsPrinResponse
import kotlinx.coroutines.Dispatchers
import network.NetworkHandler
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Either.Left
import pe.com.priririo.cubicol.domain.entity.Either.Right
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface StatisticsEndPoints {
    suspend fun getStatistics(year: String, studentId: String, schoolId: String, token: String): Either<Failure, StatisticsPrinResponse>
    class StatisticsEndPointsImpl(private val retrofit: Retrofit, private val networkHandler: NetworkHandler) :
            StatisticsEndPoints {
        // Lazy creation defers retrofit.create until the first getStatistics call.
        private val service: StatisticsApi by lazy { retrofit.create(StatisticsApi::class.java) }


        override suspend fun getStatistics(year: String, studentId: String, schoolId: String, token: String): Either<Failure, StatisticsPrinResponse> =
            when (networkHandler.isConnected) {
                true -> {
                    try {
                        withContext(Dispatchers.IO) {
                            val response = service.getStatistics(year, studentId, schoolId, token)
                            val errorBody = response.errorBody()
                            // Any non-2xx code returns from here. For example, 401 gives
                            // UnauthorizedOrForbidden, 404 gives a fixed message, and a 500 takes
                            // the generic branch that reads the log field.
                            if (!response.isSuccessful()) {
                                val codeResponse = response.raw().code
                                if (codeResponse == 401) {
                                    return@withContext Left(Failure.UnauthorizedOrForbidden)
                                } else if (codeResponse == 403) {
                                    // Reading the error body consumes it. If the content is not
                                    // JSON or has no log key, the resulting exception is handled
                                    // by the catch block.
                                    val jObjError: JSONObject? = errorBody?.let { JSONObject(it.string()) }
                                    return@withContext Left(Failure.OnForbidden(jObjError?.getString("log") ?: ""))
                                }else if(codeResponse == 404){
                                    return@withContext Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                } else {
                                    val jObjError: JSONObject? = errorBody?.let { JSONObject(it.string()) }
                                    return@withContext Left(Failure.OnGenericErrorCode(jObjError?.getString("log") ?: ""))
                                }
                            }
                            // Only a successful response with a null body reaches the run
                            // fallback.
                            response.body()?.let {
                                Right(it)
                            }?: run{
                                Left(networkHandler.getErrorMessageFromServer(errorBody?.toString()))
                            }
                        }
                    } catch (exception:Exception) {
                        // The catch turns network failures, JSON errors and any other Exception
                        // into a Left through NetworkHandler.mapException.
                        println("### ERROR CALLSERVICE :${exception.message}")
                        Left(NetworkHandler.mapException(exception))
                    }
                }
                false -> Left(Failure.NoNetworkDetected)
            }
    }
}
