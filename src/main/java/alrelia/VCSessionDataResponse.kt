/*
 * Holds the sesiones array, which Gson leaves null when the key is absent.
 */
package alrelia

import com.google.gson.annotations.SerializedName

data class VCSessionDataResponse(
    @SerializedName("sesiones") val sesiones: List<VCSessionResponse>?
)
