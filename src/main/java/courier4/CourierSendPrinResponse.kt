package courier4

import app.annotations.b_2

/**
 * Maps a courier send reply; both fields are nullable, so a missing key yields null.
 */
data class CourierSendPrinResponse(
    @b_2("status") val status: String?,
    @b_2("publicacion") val publicacion: String?
)
