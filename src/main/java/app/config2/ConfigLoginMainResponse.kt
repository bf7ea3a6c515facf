/*
 * Gson envelope for the login configuration response: a status string plus the nested data object,
 * both nullable.
 */
package app.config2

data class ConfigLoginMainResponse(
    @com.google.gson.annotations.SerializedName("status")
    val status: String?,
    @com.google.gson.annotations.SerializedName("datos")
    val datos: ConfigLoginDataResponse?
)
