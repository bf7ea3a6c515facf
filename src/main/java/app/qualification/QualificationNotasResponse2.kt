/*
 * Gson model extending the internal model's shape with an "interno" map whose string-keyed entries
 * repeat names, notes and evaluations one level down.
 */
package app.qualification

import com.google.gson.annotations.SerializedName

data class QualificationNotasResponse2(
    @SerializedName("curnom") val curNom: String?,
    @SerializedName("curabr") val curAbr: String?,
    @SerializedName("notas") val notas: List<QualificationNotasSubResponse2>?,
    @SerializedName("evaluaciones") val evaluaciones :  Map<String, QualificationEvaluationResponse2>?,
    @SerializedName("interno") val interno :  Map<String, QualificationInternalResponse2>?,
)
