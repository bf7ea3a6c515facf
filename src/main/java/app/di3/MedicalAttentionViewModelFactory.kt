/*
 * Produces a MedicalViewModel whose three dependencies come from the Koin scope by type.
 */
package app.di3

import app.data.SecureStorage
import app.medical.MedicalViewModel
import app.medicalattention.MedicalAttentionRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.usecase.medicalAttention.GetMedicalAttentionUseCase

/**
 * MedicalAttentionRepository2 is the object handed over as the mapper argument.
 */
val MedicalAttentionViewModelFactory: Scope.(ParametersHolder) -> MedicalViewModel = {
    _ -> MedicalViewModel(
    secure = get<SecureStorage>(),
        useCase = get<GetMedicalAttentionUseCase>(),
        mapper = get<MedicalAttentionRepository2>()
)
}
