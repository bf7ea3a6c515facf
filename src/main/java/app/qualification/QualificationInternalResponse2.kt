/*
 * Gson model with the same JSON shape as the notes model minus "interno": names, a note list and
 * string-keyed evaluations.
 */
package app.qualification

import com.google.gson.annotations.SerializedName

data class QualificationInternalResponse2(
    @SerializedName("curnom") val curnom: String?,
    @SerializedName("curabr") val curabr: String?,
    @SerializedName("notas") val notas: List<QualificationNotasSubResponse2>?,
    @SerializedName("evaluaciones") val evaluaciones :  Map<String, QualificationEvaluationResponse2>?,
)
