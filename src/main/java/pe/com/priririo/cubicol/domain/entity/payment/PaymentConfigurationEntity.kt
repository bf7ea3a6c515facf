/*
 * Carries two nullable Boolean flags, so null stays distinct from false.
 */
package pe.com.priririo.cubicol.domain.entity.payment

data class PaymentConfigurationEntity(
    val ceDescarga: Boolean?,
    val ceDescargaXML: Boolean?,
)
