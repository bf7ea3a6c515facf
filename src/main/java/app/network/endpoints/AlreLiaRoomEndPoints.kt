/*
 * Wraps two Retrofit services behind suspend calls that return Either, so callers get a Failure or
 * a parsed body instead of an exception. Each call first checks NetworkHandler.isConnected and
 * returns NoNetworkDetected without sending anything when offline. Otherwise the request runs on
 * the IO dispatcher. A successful response with a body becomes Right, and every other outcome is
 * mapped by HTTP status to a Failure. Exceptions thrown inside, including those from parsing error
 * bodies as JSON, are caught and converted by NetworkHandler.mapException.
 */
package app.network.endpoints

import api.SystemConfigApi
import api.VCPeriodApi
import network.NetworkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.Failure.NoNetworkDetected
import pe.com.priririo.cubicol.domain.entity.Failure.OnForbidden
import pe.com.priririo.cubicol.domain.entity.Failure.OnGenericErrorCode
import pe.com.priririo.cubicol.domain.entity.Failure.UnauthorizedOrForbidden
import retrofit2.Retrofit
import alrelia.VCPeriodPrinResponse

interface AlreLiaRoomEndPoints {

    /**
     * Right carries the body typed only as Any, so callers must cast it to the body type of
     * getSystemConfig.
     */
    suspend fun getClassRoom(
        courseId:String,
        accountId:String,
        teacherId:String?,
        token:String,
        showGrades:Boolean,
        showAssistance:Boolean,
        showResources:Boolean,
        schoolId:String,
        applicationId:String,
        versionCode:String
    ): Either<Failure, Any>

    suspend fun getVCPeriod(
        courseId:String,
        accountId:String
    ): Either<Failure, VCPeriodPrinResponse>

    /**
     * Holds the Retrofit instance used to build service proxies and the NetworkHandler used for
     * the connectivity check and error mapping.
     */
    class AlreLiaRoomEndPointsImpl(
        private val retrofit: Retrofit, private val networkHandler: NetworkHandler): AlreLiaRoomEndPoints {
        // Proxies are created lazily on first use and then reused by this instance, so an API
        // whose method is never called is never built.
        private val classRoomApi by lazy { retrofit.create(SystemConfigApi::class.java) }
        private val periodApi by lazy { retrofit.create(VCPeriodApi::class.java) }


        override suspend fun getClassRoom(
            courseId: String,
            accountId: String,
            teacherId: String?,
            token: String,
            showGrades: Boolean,
            showAssistance: Boolean,
            showResources: Boolean,
            schoolId: String,
            applicationId: String,
            versionCode: String
        ): Either<Failure, Any> {

            // The connectivity check comes first, so no request is made and no thread switch
            // happens without a connection.
            return if(networkHandler.isConnected){
                try {
                    // withContext rethrows anything thrown inside, so the surrounding try still
                    // catches request and parsing failures.
                    withContext(Dispatchers.IO) {
                        // Arguments are positional, so token goes after the three flags here
                        // rather than where it sits in this method's parameters; any reorder must
                        // follow getSystemConfig's declaration.
                        val response  =  classRoomApi.getSystemConfig(
                            courseId,
                            accountId,
                            teacherId,
                            showGrades,
                            showAssistance,
                            showResources,
                            token,
                            schoolId,
                            applicationId,
                            versionCode)

                        if (response.isSuccessful) {
                            // A successful status with a null body, such as a 204, still ends up
                            // on the Left through getErrorMessageFromServer.
                            response.body()?.let {
                                Either.Right(it)
                            } ?: Either.Left(networkHandler.getErrorMessageFromServer(response.errorBody()?.toString()))

                        } else {
                            // The status comes from the underlying OkHttp response. 401 becomes a
                            // failure with no message, 404 gets a fixed message, and 403 and all
                            // other codes carry the server's "log" text.
                            when (response.raw().code) {
                                401 -> {
                                    Either.Left(UnauthorizedOrForbidden)
                                }
                                403 -> {
                                    val errorBody = response.errorBody()?.string()
                                    // For example, a body of {"log":"x"} gives OnForbidden("x")
                                    // and a missing body gives an empty message. A body that is
                                    // not JSON, or has no "log" key, throws and lands in the catch
                                    // below.
                                    val jObjError = errorBody?.let { JSONObject(it).getString("log") } ?: ""
                                    Either.Left(OnForbidden(jObjError))
                                }
                                404 -> {
                                    Either.Left(OnGenericErrorCode("Recurso no encontrado"))
                                }
                                else -> {
                                    // This does the same extraction as the 403 branch, so a 500
                                    // with {"log":"x"} yields OnGenericErrorCode("x").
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
                    println(StringBuilder("### ERROR CALLSERVICE :").append(e))
                    Either.Left(NetworkHandler.mapException(e))
                }
            } else Either.Left(NoNetworkDetected)
        }

        // This follows the same flow and status mapping as getClassRoom, but Right is typed as
        // VCPeriodPrinResponse, so no cast is needed.
        override suspend fun getVCPeriod(
            courseId: String,
            accountId: String,

        ): Either<Failure, VCPeriodPrinResponse> {
            return if(networkHandler.isConnected){
                try {
                    withContext(Dispatchers.IO) {
                        val response  =  periodApi.getVCPeriod(
                            courseId,
                            accountId,
                            )

                        if (response.isSuccessful) {
                            response.body()?.let {
                                Either.Right(it)
                            } ?: Either.Left(networkHandler.getErrorMessageFromServer(response.errorBody()?.toString()))

                        } else {
                            // This mapping is a copy of the one in getClassRoom, so a change to
                            // either must be repeated by hand to keep them consistent.
                            when (response.raw().code) {
                                401 -> {
                                    Either.Left(UnauthorizedOrForbidden)
                                }
                                403 -> {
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
                    println(StringBuilder("### ERROR CALLSERVICE :").append(e))
                    Either.Left(NetworkHandler.mapException(e))
                }
            } else Either.Left(NoNetworkDetected)
        }
    }
}
