/*
 * Retrieves payments for one year and language from the endpoint source and maps a successful
 * reply with the mapper's modul method. A failure skips the mapper and is returned as a Left.
 */
package data.repository

import app.network.endpoints.IPaymentEndPoints
import app.payment.PaymentMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.payment.PaymentPrinEntity
import pe.com.priririo.cubicol.domain.repository.PaymentRepository

class PaymentRepositoryImpl(
    val source: IPaymentEndPoints,
    val mapper: PaymentMapper
) : PaymentRepository {
    override suspend fun getPayment(
        token: String,
        code: String,
        year: String,
        language: String
    ): Either<Failure, PaymentPrinEntity> {
        // Unlike the courier repository, the year travels here as a String, not an Int.
        when(
            val either = source.getPayment(
                token,
                code,
                year,
                language
            )
        ){
            is Either.Left->{
                return Either.Left(either.a)
            }
            is Either.Right->{
                return Either.Right(mapper.modul(either.b))
            }
        }

    }
}
