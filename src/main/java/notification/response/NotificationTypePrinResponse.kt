package notification.response

/**
 * Top-level reply; "datos" may be null, so callers must check before reading the types.
 */
data class NotificationTypePrinResponse (
    @z7.b_2("status")
    val status: String?,
    @z7.b_2("datos")
    val datos: NotificationTypeDataResponse?,
)
