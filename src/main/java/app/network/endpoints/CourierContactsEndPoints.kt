/*
 * Fetches contact data for a course, account and school through LocalProfileApi and returns it as
 * an Either. It uses the same flow as AlreLiaRoomEndPoints: check connectivity, run on the IO
 * dispatcher, then map the status to a Failure. Any exception, including one from parsing an error
 * body, becomes a Failure via NetworkHandler.mapException.
 */
package app.network.endpoints

import api.LocalProfileApi
import network.NetworkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.courier.contacts.ContactsData
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.Failure.NoNetworkDetected
import pe.com.priririo.cubicol.domain.entity.Failure.OnForbidden
import pe.com.priririo.cubicol.domain.entity.Failure.OnGenericErrorCode
import pe.com.priririo.cubicol.domain.entity.Failure.UnauthorizedOrForbidden
import retrofit2.Retrofit

interface CourierContactsEndPoints {

    suspend fun getCourierContacts(
        courseId:String,
        accountId:String,
        schoolId:String
    ): Either<Failure, ContactsData>


    /**
     * Takes the shared Retrofit instance and NetworkHandler. The NetworkHandler decides whether a
     * request is attempted and converts errors.
     */
    class CourierContactsEndPointsImpl(
        private val retrofit: Retrofit, private val networkHandler: NetworkHandler): CourierContactsEndPoints {
        // The proxy is built once, on the first call.
        private val courierApi by lazy { retrofit.create(LocalProfileApi::class.java) }


        override suspend fun getCourierContacts(
            courseId: String,
            accountId: String,
            schoolId: String
        ): Either<Failure, ContactsData> {

            // When offline, the result is NoNetworkDetected and no request is made.
            return if(networkHandler.isConnected){
                try {
                    withContext(Dispatchers.IO) {
                        // Parameters are passed positionally in the order courseId, accountId,
                        // schoolId, which must match getLocalProfile's declaration.
                        val response  =  courierApi.getLocalProfile(courseId, accountId, schoolId)

                        if (response.isSuccessful) {
                            // A success status with no body still yields Left, through
                            // getErrorMessageFromServer.
                            response.body()?.let {
                                Either.Right(it)
                            } ?: Either.Left(networkHandler.getErrorMessageFromServer(response.errorBody()?.toString()))

                        } else {
                            // 401 and 404 ignore the error body. 403 and all other codes read its
                            // "log" field, for example {"log":"x"} gives "x" and a missing body
                            // gives "".
                            when (response.raw().code) {
                                401 -> {
                                    Either.Left(UnauthorizedOrForbidden)
                                }
                                403 -> {
                                    // The error body is consumed by string(), so it can be read
                                    // only once in this branch.
                                    val errorBody = response.errorBody()?.string()
                                    val jObjError = errorBody?.let { JSONObject(it).getString("log") } ?: ""
                                    Either.Left(OnForbidden(jObjError))
                                }
                                404 -> {
                                    Either.Left(OnGenericErrorCode("Recurso no encontrado"))
                                }
                                else -> {
                                    val errorBody = response.errorBody()?.string()
                                    val jObjError = errorBody?.let { JSONObject(it).getString("log") } ?: ""

                                    Either.Left(OnGenericErrorCode(jObjError))
                                }
                            }
                        }
                    }
                }catch (e:Exception){
                    // The exception is printed to standard output before it is mapped to a
                    // Failure.
                    println("### ERROR CALLSERVICE :$e")
                    Either.Left(NetworkHandler.mapException(e))
                }
            } else Either.Left(NoNetworkDetected)
        }

    }
}
