/*
 * Contract that loads payments by token, code, year and language, giving a PaymentPrinEntity or a
 * Failure.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.payment.PaymentPrinEntity

interface PaymentRepository {
    suspend fun getPayment(token: String, code: String, year: String, language: String): Either<Failure, PaymentPrinEntity>
}
