package app.config2

/**
 * Status and datos may be absent in the response; callers must null-check before reading flags.
 */
data class ConfigLoginMainResponse(
    @z7.b_2("status")
    val status: String?,
    @z7.b_2("datos")
    val datos: ConfigLoginDataResponse?
)
