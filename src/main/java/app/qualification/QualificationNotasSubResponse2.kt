/*
 * Gson model of a single note: period, value and state, each a nullable string.
 */
package app.qualification

import com.google.gson.annotations.SerializedName

data class QualificationNotasSubResponse2(
    @SerializedName("periodo") val period: String?,
    @SerializedName("nota") val nota: String?,
    @SerializedName("estado_nota") val estado_nota: String?,
)
