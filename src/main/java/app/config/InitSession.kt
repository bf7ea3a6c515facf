package app.config

import com.google.gson.annotations.SerializedName

/** The server's answer to "identificar": the school's configuration. */
class InitSession(
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("log")
    val log: String?,
    @SerializedName("config")
    val config: AppConfig?
)
