/*
 * Top-level Gson model: status, "numperiodos" and "concolor" as raw strings, plus string-keyed
 * notes objects, each possibly null.
 */
package app.qualification

import com.google.gson.annotations.SerializedName

data class QualificationPrinResponse2(
    @SerializedName("status") val status: String?,
    @SerializedName("numperiodos") val numPeriod: String?,
    @SerializedName("concolor") val conColor: String?,
    @SerializedName("notas") val notas: Map<String, QualificationNotasResponse2>?,
)
