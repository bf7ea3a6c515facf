/*
 * Gson writes type and state under the JSON keys tipo and estado, and both are non-null.
 */
package pe.com.priririo.cubicol.domain.entity.notificationUpdateState

data class NotifyUpdateRequest(
    @com.google.gson.annotations.SerializedName("tipo") val type: String,
    @com.google.gson.annotations.SerializedName("estado") val state: String
)
