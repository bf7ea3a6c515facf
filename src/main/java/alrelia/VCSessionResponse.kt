/*
 * Holds one sesiones entry as nine nullable strings; periodo and unidad are plain strings here,
 * not nested VCPeriodResponse or VCUnitsResponse objects, so matching them up is left to callers.
 */
package alrelia

import com.google.gson.annotations.SerializedName

data class VCSessionResponse(
    @SerializedName("salon") val salon: String?,
    @SerializedName("curso") val curso: String?,
    @SerializedName("grupo") val grupo: String?,
    @SerializedName("periodo") val periodo: String?,
    @SerializedName("unidad") val unidad: String?,
    @SerializedName("sesion") val sesion: String?,
    @SerializedName("titulo") val titulo: String?,
    @SerializedName("fecini") val fecini: String?,
    @SerializedName("fecfin") val fecfin: String?
)
