/*
 * Gson model of one evaluation: a description plus its notes keyed by string.
 */
package app.conduct

import com.google.gson.annotations.SerializedName

data class ConductAnnualEvaluationsResponse(
    @SerializedName("evades") val evaDesc: String?,
    @SerializedName("notas") val notes: Map<String, ConductAnnualNoteResponse>?,
)
