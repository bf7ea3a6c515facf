/*
 * Holds one periodos entry as four nullable strings plus a nested unidades list of
 * VCUnitsResponse, each null if absent.
 */
package alrelia

import com.google.gson.annotations.SerializedName

data class VCPeriodResponse(
    @SerializedName("pernum") val pernum: String?,
    @SerializedName("descripcion") val descripcion: String?,
    @SerializedName("fecini") val fecini: String?,
    @SerializedName("fecfin") val fecfin: String?,

    @SerializedName("unidades") val unidades: List<VCUnitsResponse>?
)
