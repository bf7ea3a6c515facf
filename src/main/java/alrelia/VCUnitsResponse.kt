/*
 * Holds one unidades entry of VCPeriodResponse as four nullable strings, kept unparsed.
 */
package alrelia

import com.google.gson.annotations.SerializedName

data class VCUnitsResponse(
    @SerializedName("unidad") val unidad: String?,
    @SerializedName("descripcion") val descripcion: String?,
    @SerializedName("fecini") val fecini: String?,
    @SerializedName("fecfin") val fecfin: String?
)
