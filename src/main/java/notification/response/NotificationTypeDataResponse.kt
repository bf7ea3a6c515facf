package notification.response

/**
 * Wraps the list under "tipos"; the list is nullable, so an absent key yields null rather than
 * empty.
 */
data class NotificationTypeDataResponse (
    @z7.b_2("tipos")
    val tipos: List<NotificationTypesResponse>?,
)
