/*
 * Turns an OkHttp result into one LoginRequestAction call. On success it passes the access_token
 * string from the JSON body. It passes null on network failure, on invalid JSON, or when that key
 * is missing. A null body becomes an empty string, which fails parsing and also yields null.
 */
package app.download

import app.login.LoginRequestAction
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class AccessTokenCallback(private val callback: LoginRequestAction): Callback {
    override fun onResponse(call: Call, response: Response) {
        try {
            val jsonObject = JSONObject(response.body?.string() ?: "")
            val accessToken = jsonObject.getString("access_token")
            callback(accessToken)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback(null)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        callback(null)
    }

}
