/*
 * Gson-read reply to a notification state update, holding a nullable status.
 */
package notification

import com.google.gson.annotations.SerializedName

data class NotificationUpdateStatePrinResponse (
    @SerializedName("status")
    val status: String?
)
