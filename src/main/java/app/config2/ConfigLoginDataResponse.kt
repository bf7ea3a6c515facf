/*
 * Gson model for the login configuration data, holding two nullable flags that stay null when
 * absent from the JSON.
 */
package app.config2

data class ConfigLoginDataResponse(
    @com.google.gson.annotations.SerializedName("flgLoginGoogle")
    val flgLoginGoogle: Boolean?,
    @com.google.gson.annotations.SerializedName("flgRevalidaToken")
    val flgRevalidaToken: Boolean?
)
