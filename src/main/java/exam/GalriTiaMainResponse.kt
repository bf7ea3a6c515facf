package exam

import app.annotations.b_2

/**
 * Top-level wrapper: status string plus the datos payload, which may be absent.
 */
data class GalriTiaMainResponse(
    @b_2("status") val status: String?,
    @b_2("datos") val datos: GalriTiaDataResponse?
)
