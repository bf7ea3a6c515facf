/*
 * Wraps the examenes list and the flgVerRespuestaExamen flag inside GalriTiaMainResponse's datos.
 */
package exam

import com.google.gson.annotations.SerializedName

data class GalriTiaDataResponse(
    @SerializedName("examenes") val examenes: List<ExamResponse>?,
    @SerializedName("flgVerRespuestaExamen") val flgVerRespuestaExamen: Boolean?
)
