/*
 * Gson request body that carries a single token string under the JSON key "token".
 */
package auth

import com.google.gson.annotations.SerializedName

class TokenRequest(
        @SerializedName("token")
        val token: String
)
