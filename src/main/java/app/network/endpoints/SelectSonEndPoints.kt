/*
 * Asks the SelectSon API for a person's data on a given day number and returns it as an Either. It
 * follows the same shape as the other endpoint classes: offline gives NoNetworkDetected, and an
 * unsuccessful status is turned into a Failure by its code. A thrown exception has its message
 * printed and is then converted by NetworkHandler.mapException.
 */
package app.network.endpoints

import api.SelectSonApi
import app.select.SelectSonDto
import network.NetworkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface SelectSonEndPoints {

    suspend fun getSelectSon(token: String, idPerson: String, dayNumber: String): Either<Failure, SelectSonDto>

    class SelectSonEndPointsImpl (
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler
    ) : SelectSonEndPoints {

        private val service = lazy(
        { retrofit.create(SelectSonApi::class.java) }
    )
        // Suspends the caller until the IO-dispatched request completes; the caller's own thread
        // is not blocked.
        override suspend fun getSelectSon(token: String, idPerson: String, dayNumber: String): Either<Failure, SelectSonDto> {
            return when (networkHandler.isConnected) {
                true -> {
                    try {
                        withContext(Dispatchers.IO) {
                            val response = service.value.getSelectSon(token, idPerson, dayNumber)
                            val errorBody = response.errorBody()
                            if (response.isSuccessful) {
                                // A successful status with a null body still ends as a Left, so
                                // Right always carries a non-null SelectSonDto.
                                response.body()?.let {
                                    Either.Right(it)
                                } ?: run {
                                    Either.Left(networkHandler.getErrorMessageFromServer(errorBody?.toString()))
                                }
                            } else {
                                when(response.raw().code){
                                    401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                    403 ->  Either.Left(Failure.OnForbidden(errorBody?.charStream()?.readText()?.let { JSONObject(it).getString("log") } ?: ""))
                                    // This message is fixed and ignores whatever the server sent.
                                    404 -> Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                    else -> Either.Left(Failure.OnGenericErrorCode(errorBody?.charStream()?.readText()?.let { JSONObject(it).getString("log")  } ?: ""))
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        // Only the exception message reaches standard output; the stack trace is
                        // not printed.
                        println("### ERROR CALLSERVICE :${exception.message}")
                        Either.Left(NetworkHandler.mapException(exception))
                    }
                }
                false -> Either.Left(Failure.NoNetworkDetected)
            }
        }

    }
}
