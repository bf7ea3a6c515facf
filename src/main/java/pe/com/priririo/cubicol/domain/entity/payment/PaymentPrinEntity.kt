/*
 * Top-level payment value: one PaymentConfigurationEntity plus a nullable list of
 * PaymentDataEntity under provision.
 */
package pe.com.priririo.cubicol.domain.entity.payment

data class PaymentPrinEntity(
    val configuration: PaymentConfigurationEntity?,
    val provision: List<PaymentDataEntity>?,
)
