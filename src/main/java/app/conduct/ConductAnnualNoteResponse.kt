/*
 * Gson model of one note: period, value and state, all nullable strings.
 */
package app.conduct

import com.google.gson.annotations.SerializedName

data class ConductAnnualNoteResponse(
    @SerializedName("periodo") val period: String?,
    @SerializedName("nota") val note: String?,
    @SerializedName("estado_nots") val stateNote: String?,
)
