/*
 * Wraps the detailed examenes list plus the flgVerPuntajeExamen and flgVerRespuestaExamen flags
 * under GalriTiaSelectMainResponse's datos.
 */
package exam

import com.google.gson.annotations.SerializedName

data class GalriTiaSelectDataResponse(
    @SerializedName("examenes") val examenes: List<GalriTiaSelectResponse>?,
    @SerializedName("flgVerPuntajeExamen") val flgVerPuntajeExamen: Boolean?,
    @SerializedName("flgVerRespuestaExamen") val flgVerRespuestaExamen: Boolean?
)
