package exam

import app.annotations.b_2

/**
 * Top-level wrapper for the selectable exams reply; datos may be null.
 */
data class GalriTiaSelectMainResponse(
    @b_2("status") val status: String?,
    @b_2("datos") val datos: GalriTiaSelectDataResponse?
)
