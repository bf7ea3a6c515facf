/*
 * Pairs one PaymentHeaderEntity with its list of PaymentDetailEntity rows; either may be null.
 */
package pe.com.priririo.cubicol.domain.entity.payment

data class PaymentDataEntity(
    val header: PaymentHeaderEntity?,
    val detail: List<PaymentDetailEntity>?,
)
