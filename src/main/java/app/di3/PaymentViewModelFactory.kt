/*
 * Creates a PaymentViewModel from two use cases, an ExamDetailRepository and SecureStorage, all
 * resolved by type from the Koin scope.
 */
package app.di3

import app.data.SecureStorage
import app.examdetail.ExamDetailRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import payment.PaymentViewModel
import pe.com.priririo.cubicol.domain.usecase.downloadRecordCR.GetDownloadRecordCRUseCase
import pe.com.priririo.cubicol.domain.usecase.payment.GetPaymentUseCase

/**
 * The ExamDetailRepository instance is passed in the mapper slot, and the ParametersHolder
 * argument is ignored.
 */
val PaymentViewModelFactory: Scope.(ParametersHolder) -> PaymentViewModel = {
    _ -> PaymentViewModel(
    getPaymentUseCase = get<GetPaymentUseCase>(),
        useCaseDownloadRecordCR = get<GetDownloadRecordCRUseCase>(),
        mapper = get<ExamDetailRepository>(),
        secure = get<SecureStorage>()
)
}
