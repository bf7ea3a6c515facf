/*
 * Gson model of one medical attention entry. Every field is a nullable string read from the JSON
 * key named in its annotation, so dates and times come through unparsed.
 */
package medical

import com.google.gson.annotations.SerializedName

data class MedicalAttentionResponse(
    @SerializedName("idate")
    val idate: String?,
    @SerializedName("usureg")
    val usureg: String?,
    @SerializedName("fecha")
    val fecha: String?,
    @SerializedName("horing")
    val horing: String?,
    @SerializedName("tratamiento")
    val tratamiento: String?,
    @SerializedName("sintoma")
    val sintoma: String?,
    @SerializedName("nombre_usuario")
    val nombreUsuario: String?,
    @SerializedName("percod")
    val perCod: String?,
    @SerializedName("ruta_foto")
    val urlPhoto: String?
)
