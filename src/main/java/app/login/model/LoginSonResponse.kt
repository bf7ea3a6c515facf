package app.login.model

/**
 * Every field is nullable, so a response missing any key still deserializes; callers must handle
 * null.
 */
data class LoginSonResponse(
    @z7.b_2("alucod")
    val alucod: String?,
    @z7.b_2("nivel")
    val nivel: String?,
    @z7.b_2("grado")
    val grado: String?,
    @z7.b_2("seccion")
    val seccion: String?,
    @z7.b_2("matricula")
    val matricula: String?,
    @z7.b_2("nomcomp")
    val nomcomp: String?,
    @z7.b_2("sexo")
    val sexo: String?,
    @z7.b_2("nombres")
    val nombres: String?,
    @z7.b_2("apepat")
    val apepat: String?,
    @z7.b_2("apemat")
    val apemat: String?,
    @z7.b_2("empresa")
    val empresa: String?,
    @z7.b_2("local")
    val local: String?,
    @z7.b_2("salon")
    val salon: String?,
    @z7.b_2("salondes")
    val salondes: String?,
    @z7.b_2("niveldes")
    val niveldes: String?,
    @z7.b_2("gradosec")
    val gradosec: String?,
    @z7.b_2("foto")
    val foto: String?,
    @z7.b_2("defecto")
    val isDefault: String?
)
