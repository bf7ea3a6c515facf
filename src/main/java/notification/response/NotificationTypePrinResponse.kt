/*
 * Top-level Gson response with status text and a nullable data block.
 */
package notification.response

data class NotificationTypePrinResponse (
    @com.google.gson.annotations.SerializedName("status")
    val status: String?,
    @com.google.gson.annotations.SerializedName("datos")
    val datos: NotificationTypeDataResponse?,
)
