package notification.response

/**
 * One notification type; every field is nullable, and r, g, b arrive as strings, not numbers.
 */
data class NotificationTypesResponse (
    @z7.b_2("tipo")
    val tipo: String?,
    @z7.b_2("tipodes")
    val tipodes: String?,
    @z7.b_2("icono")
    val icono: String?,
    @z7.b_2("estado")
    val estado: String?,
    @z7.b_2("r")
    val r: String?,
    @z7.b_2("g")
    val g: String?,
    @z7.b_2("b")
    val b: String?
)
