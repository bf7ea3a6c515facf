/*
 * Advertisement data record where url is required and all else nullable.
 */
package pe.com.priririo.cubicol.domain.entity.advertising

data class AdvertisingDataEntity(
    val vigente: Boolean?,
    val width: String?,
    val height: String?,
    val type: String?,
    val url: String
)
