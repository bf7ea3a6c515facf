/*
 * Fetches online class records for a code and date and wraps the result in an Either. It returns
 * NoNetworkDetected when offline, runs the call on the IO dispatcher when online, and translates
 * non-2xx statuses into Failure cases. Any exception is printed and handed to
 * NetworkHandler.mapException.
 */
package app.network.endpoints

import api.OnlineClassApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import onlineclass2.OnlineClassRecordMainResponse
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit
import network.NetworkHandler

interface IOnlineClassRecordEndPoints {

    /**
     * The three Boolean flags and the date string are passed to the service unchanged. The result
     * is either the decoded OnlineClassRecordMainResponse or a Failure.
     */
    suspend fun getOnlineClass(token : String, code : String,actives : Boolean, closed : Boolean,recorded: Boolean, date : String ): Either<Failure, OnlineClassRecordMainResponse>

    class IOnlineClassRecordEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler) : IOnlineClassRecordEndPoints{
        // Created lazily on first use and shared by all later calls on this instance.
        private val service : OnlineClassApi by lazy { retrofit.create(OnlineClassApi::class.java) as OnlineClassApi }

        override suspend fun getOnlineClass(token : String,  code : String,actives : Boolean, closed : Boolean,recorded: Boolean, date : String)
                : Either<Failure, OnlineClassRecordMainResponse>  {
            when (networkHandler.isConnected){
                false -> return Either.Left(Failure.NoNetworkDetected)
                true -> {
                    try {
                        return withContext(Dispatchers.IO) {
                            val response = service.getOnlineClass(token, code, actives, closed,recorded, date)
                            // Success requires both a 2xx status and a non-null decoded body; a
                            // 2xx with an empty body falls to Left.
                            if(response.isSuccessful){
                                val body = response.body()
                                if (body != null)
                                    Either.Right(body)
                                else
                                    Either.Left(networkHandler.getErrorMessageFromServer(response.errorBody()?.toString())) // error nulo
                            } else {
                                // Example: a 403 whose error body is {"log":"closed"} becomes
                                // OnForbidden("closed"), while a 500 with the same body becomes
                                // OnGenericErrorCode("closed"). A 401 never reads the body at all.
                                val errorCode =response.code()
                                 if(errorCode ==401){
                                     Either.Left(Failure.UnauthorizedOrForbidden)
                                   }else if(errorCode==403){
                                     val obj = response.errorBody()?.let { JSONObject(it.charStream().readText()) }
                                     val msg = obj?.getString("log")
                                     Either.Left(Failure.OnForbidden(msg ?: ""))
                                 }else if(errorCode == 404){
                                     Either.Left(Failure.OnGenericErrorCode("Recurso no encontrado"))
                                 }else{// otro tipo de error
                                     // readText consumes the error body stream, so it can be read
                                     // only once per response.
                                     val obj = response.errorBody()?.let { JSONObject(it.charStream().readText()) }
                                     val msg = obj?.getString("log")
                                     Either.Left(Failure.OnGenericErrorCode(msg ?: ""))
                                 }
                            }
                        }
                    }catch (e:Exception){
                        val error = "### ERROR CALLSERVICE :${e.message}"
                        println(error)
                        return Either.Left(NetworkHandler.mapException(e))
                    }
                }
            }
        }
    }
}
