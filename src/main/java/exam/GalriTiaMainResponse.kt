/*
 * Top-level Gson reply: a status string plus nullable datos holding exams.
 */
package exam

import com.google.gson.annotations.SerializedName

data class GalriTiaMainResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("datos") val datos: GalriTiaDataResponse?
)
