/*
 * Koin factory producing GetMedicalAttentionUseCase from the MedicalAttentionRepository in the
 * given scope, with parameters ignored.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.repository.MedicalAttentionRepository
import pe.com.priririo.cubicol.domain.usecase.medicalAttention.GetMedicalAttentionUseCase

internal object GetMedicalAttentionUseCaseFactory : Function2<Scope, ParametersHolder, GetMedicalAttentionUseCase> {
    /**
     * The repository is looked up at call time, not when the object loads.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetMedicalAttentionUseCase(scope.get<MedicalAttentionRepository>())
}
