/*
 * Keeps ano, mes, provision and montopagado as nullable strings rather than numbers, so any
 * arithmetic on them must parse first.
 */
package pe.com.priririo.cubicol.domain.entity.payment

data class PaymentHeaderEntity(
    val ano: String?,
    val mes: String?,
    val mesnom: String?,
    val estado: String?,
    val provision: String?,
    val montopagado: String?,
    val ceDescarga: Boolean?,
    val ceComprobantePdf: String?,
    val ceComprobanteXml: String?,
)
