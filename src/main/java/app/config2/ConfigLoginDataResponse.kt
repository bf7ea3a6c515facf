package app.config2

/**
 * Both flags are nullable, so a missing JSON field stays null rather than becoming false.
 */
data class ConfigLoginDataResponse(
    @z7.b_2("flgLoginGoogle")
    val flgLoginGoogle: Boolean?,
    @z7.b_2("flgRevalidaToken")
    val flgRevalidaToken: Boolean?
)
