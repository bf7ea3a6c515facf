/*
 * Gson mapping of the "perfil" object; every value is a nullable String, so "fecnac" stays
 * unparsed text and "url_foto" lands in urlFoto.
 */
package teacher2

import com.google.gson.annotations.SerializedName

data class TeacherProfileResponse(
    @SerializedName("usuario")
    val usuario: String?,
    @SerializedName("apepat")
    val apepat: String?,
    @SerializedName("apemat")
    val apemat: String?,
    @SerializedName("nombres")
    val nombres: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("cargo")
    val cargo: String?,
    @SerializedName("fecnac")
    val fecnac: String?,
    @SerializedName("resumen")
    val resumen: String?,
    @SerializedName("url_foto")
    val urlFoto: String?
)
