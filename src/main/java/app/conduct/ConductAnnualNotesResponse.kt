/*
 * Gson model holding two name strings, a note list and a string-keyed map of evaluations that nest
 * further notes.
 */
package app.conduct

import com.google.gson.annotations.SerializedName

data class ConductAnnualNotesResponse(
    @SerializedName("curnom") val curNom: String?,
    @SerializedName("curabr") val curAbr: String?,
    @SerializedName("notas") val notes: List<ConductAnnualNoteResponse>?,
    @SerializedName("evaluaciones") val evaluations : Map<String, ConductAnnualEvaluationsResponse>?,
)
