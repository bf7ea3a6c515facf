package app.examdetail

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.payment.PaymentPrinEntity

/** Hands the payments answer on to the payments screen as it came. */
class ExamDetailRepository(private val secure: SecureStorage) {
    fun map(entity: PaymentPrinEntity): PaymentPrinEntity = entity
}
