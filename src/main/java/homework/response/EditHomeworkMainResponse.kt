package homework.response

import app.annotations.b_2

/**
 * The status stays a raw string, and datos may be null.
 */
data class EditHomeworkMainResponse(
    @b_2("status") val status: String?,
    @b_2("datos") val datos: EditHomeworkDataResponse?,
    @b_2("log") val log:String?
)
