/*
 * Top-level reply pairing status with a GalriTiaSelectDataResponse payload in datos.
 */
package exam

import com.google.gson.annotations.SerializedName

data class GalriTiaSelectMainResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("datos") val datos: GalriTiaSelectDataResponse?
)
