/*
 * Wraps an optional status with optional advertising data; both may be null.
 */
package pe.com.priririo.cubicol.domain.entity.advertising

data class AdvertisingMainEntity(
    val status: String?,
    val datos: AdvertisingDataEntity?
)
