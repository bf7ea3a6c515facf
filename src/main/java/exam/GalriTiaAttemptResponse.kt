/*
 * Holds one row of the listado_intentos array nested in GalriTiaSelectResponse.
 */
package exam

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so callers must parse any numeric content and handle null
 * for each absent key.
 */
data class GalriTiaAttemptResponse(
    @SerializedName("intento") val intento: String?,
    @SerializedName("aciertos") val aciertos: String?,
    @SerializedName("errores") val errores: String?,
    @SerializedName("pendientes") val pendientes: String?,
    @SerializedName("blancos") val blancos: String?,
    @SerializedName("puntaje") val puntaje: String?,
    @SerializedName("porcentaje") val porcentaje: String?,
    @SerializedName("tiempo") val tiempo: String?,
    @SerializedName("fechahora") val fechahora: String?
)
