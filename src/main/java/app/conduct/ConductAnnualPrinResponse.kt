/*
 * Top-level Gson model: a status string and the nested notes object.
 */
package app.conduct

import com.google.gson.annotations.SerializedName

data class ConductAnnualPrinResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("notas") val notas: ConductAnnualNotesResponse?,
)
