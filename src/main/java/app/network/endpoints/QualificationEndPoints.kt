/*
 * Wraps one Retrofit call for qualification data in a suspend function that returns an Either
 * instead of throwing, with the downloaded response on the Right and a Failure on the Left. The
 * connectivity check runs first. The API call then runs on the IO dispatcher, and the HTTP status
 * decides which Failure is built. Any exception is turned into a Failure by
 * NetworkHandler.mapException.
 */
package app.network.endpoints

import api.QualificationListApi
import network.NetworkHandler
import download.qualification.DownloadQualificationMainResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface QualificationEndPoints {

    suspend fun getQualification(qualificationShareModel: String): Either<Failure, download.qualification.DownloadQualificationMainResponse>

    class QualificationEndPointsImpl(
            private val retrofit: Retrofit,
            private val networkHandler: NetworkHandler
    ) : QualificationEndPoints {

        // Created on first use of service.value, so no Retrofit proxy is built while the device is
        // offline.
        private val service = lazy(
            { retrofit.create(QualificationListApi::class.java) }
        )

        override suspend fun getQualification(qualificationShareModel: String): Either<Failure, download.qualification.DownloadQualificationMainResponse> {
            return when (networkHandler.isConnected) {
                true -> {
                    try {
                        withContext(Dispatchers.IO) {
                            val response = service.value. getQualification(qualificationShareModel)
                            val errorBody = response.errorBody()
                            if (response.isSuccessful) {
                                response.body()?.let {
                                    Either.Right(it)
                                } ?: run {
                                    // Retrofit gives a successful response no error body, so this
                                    // branch, reached when the body is null, passes null here.
                                    Either.Left(networkHandler.getErrorMessageFromServer(errorBody?.toString()))
                                }
                            } else {
                                when(response.raw().code){
                                    401 -> Either.Left(Failure.UnauthorizedOrForbidden)
                                    // Reads the error body once and takes its "log" field, so a
                                    // body of {"log":"x"} gives OnForbidden("x"); with no body the
                                    // message is empty.
                                    403 ->  Either.Left(Failure.OnForbidden(errorBody?.charStream()?.readText()?.let { JSONObject(it).getString("log") } ?: ""))
                                    404 -> Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                    else -> Either.Left(Failure.OnGenericErrorCode(errorBody?.charStream()?.readText()?.let { JSONObject(it).getString("log")  } ?: ""))
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        println("### ERROR CALLSERVICE :${exception.message}")
                        Either.Left(NetworkHandler.mapException(exception))
                    }
                }
                false -> Either.Left(Failure.NoNetworkDetected)
            }
        }

    }

}
