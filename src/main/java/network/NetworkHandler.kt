/*
 * Turns network problems into Failure values: thrown exceptions by their type through
 * mapException, and server error bodies by parsing their JSON on the IO dispatcher. isConnected
 * simply reads GatewayConfig each time.
 */
package network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import config.GatewayConfig
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Failure
import java.net.SocketTimeoutException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

class NetworkHandler(private val networkUtils: GatewayConfig) {

    val isConnected: Boolean get() = networkUtils.isConnected

    companion object {
        const val UNSET = 0
        /**
         * SSLHandshakeException is a subclass of SSLException, so it has to be tested first or
         * handshake errors would map to NetworkConnectionLostSuddenly; any unlisted exception
         * gives Failure.None.
         */
        fun mapException(exception: Exception): Failure =
            when (exception) {
                is SocketTimeoutException -> Failure.TimeOut
                is SSLHandshakeException -> Failure.SSLError
                is SSLException -> Failure.NetworkConnectionLostSuddenly
                else -> Failure.None
            }
    }


    /**
     * A null body returns Failure.None without switching dispatcher; a body that is not valid JSON
     * makes the JSONObject constructor throw JSONException.
     */
    suspend fun getErrorMessageFromServer(serverErrorJson: String?): Failure =
        if (serverErrorJson != null) {
            withContext(Dispatchers.IO) {
                JSONObject(serverErrorJson).run {
                    when {
                        toString().contains("\"status\"") && toString().contains("\"message\"") -> {
                            // For example, a body with status 404 and message "Not found" gives
                            // ServerBodyError(404, "Not found"), and status 401 or 403 gives
                            // UnauthorizedOrForbidden; a non-numeric status makes toInt throw
                            // NumberFormatException.
                            val errorStatus = get("status").toString().toInt()
                            when (errorStatus) {
                                401, 403 -> Failure.UnauthorizedOrForbidden
                                else -> Failure.ServerBodyError(
                                    errorStatus,
                                    get("message").toString()
                                )
                            }
                        }
                        // Reached only when status is absent, so a body with just a message
                        // becomes ServiceUncaughtFailure carrying it.
                        toString().contains("\"message\"") -> Failure.ServiceUncaughtFailure(
                            get("message").toString()
                        )
                        else -> Failure.None
                    }
                }
            }
        }else {
            Failure.None
        }

}
