/*
 * Holds the periodos array, which Gson leaves null when the key is absent.
 */
package alrelia

import com.google.gson.annotations.SerializedName

data class VCPeriodDataResponse(
    @SerializedName("periodos") val periodos: List<VCPeriodResponse>?
)
