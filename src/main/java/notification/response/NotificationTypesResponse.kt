/*
 * Gson model of one notification type entry. Every field, including tipo, tipodes, icono, estado,
 * r, g and b, is a nullable string, so a missing JSON key arrives as null.
 */
package notification.response

data class NotificationTypesResponse (
    @com.google.gson.annotations.SerializedName("tipo")
    val tipo: String?,
    @com.google.gson.annotations.SerializedName("tipodes")
    val tipodes: String?,
    @com.google.gson.annotations.SerializedName("icono")
    val icono: String?,
    @com.google.gson.annotations.SerializedName("estado")
    val estado: String?,
    @com.google.gson.annotations.SerializedName("r")
    val r: String?,
    @com.google.gson.annotations.SerializedName("g")
    val g: String?,
    @com.google.gson.annotations.SerializedName("b")
    val b: String?
)
