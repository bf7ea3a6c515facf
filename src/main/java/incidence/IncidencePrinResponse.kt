/*
 * Gson model for a response whose incidencias key holds a nullable list of incidences.
 */
package incidence

import com.google.gson.annotations.SerializedName

data class IncidencePrinResponse(
    @SerializedName("incidencias")
    val incidencias:List<IncidenceResponse>?
)
