/*
 * Gson model of the response that holds the "atenciones" list, which is null when that key is
 * absent.
 */
package medical

import com.google.gson.annotations.SerializedName

data class MedicalAttentionPrinResponse(
    @SerializedName("atenciones")
    val attentionResponses: List<MedicalAttentionResponse>?
)
