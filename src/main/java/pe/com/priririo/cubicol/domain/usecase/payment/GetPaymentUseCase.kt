/*
 * Looks up payments for a year, student code and entity by passing Params straight to
 * PaymentRepository.getPayment, with no mapping of the Either result.
 */
package pe.com.priririo.cubicol.domain.usecase.payment

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.payment.PaymentPrinEntity
import pe.com.priririo.cubicol.domain.repository.PaymentRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetPaymentUseCase(private val repository: PaymentRepository) :
    BaseUseCase<PaymentPrinEntity, GetPaymentUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, PaymentPrinEntity> {
        // All three values are Strings passed by position after the fixed literal, so their order
        // must match getPayment's parameter order.
        return repository.getPayment(
            "consulta-pagos",
            params.year,
            params.aluCod,
            params.entity
        )
    }

    data class Params(
        val year: String,
        val aluCod: String,
        val entity: String
    )

}
