/*
 * Gson model of one evaluation: a description and string-keyed sub-notes, all nullable.
 */
package app.qualification

import com.google.gson.annotations.SerializedName

data class QualificationEvaluationResponse2(
    @SerializedName("evades") val evaDes: String?,
    @SerializedName("notas") val notas: Map<String, QualificationNotasSubResponse2>?,
)
