/*
 * Gson-mapped data block holding the notification type list under tipos.
 */
package notification.response

data class NotificationTypeDataResponse (
    @com.google.gson.annotations.SerializedName("tipos")
    val tipos: List<NotificationTypesResponse>?,
)
