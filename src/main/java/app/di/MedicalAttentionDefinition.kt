/*
 * Creates the medical attention repository from MedicalAttentionEndPoints and
 * MedicalAttentionMapper resolved in the current scope.
 */
package app.di

import app.network.endpoints.MedicalAttentionEndPoints
import medicalattention.MedicalAttentionMapper
import data.repository.MedicalAttentionRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The explicit type arguments choose which registrations Koin looks up. Failure to find either one
 * aborts creation with an exception.
 */
internal val MedicalAttentionDefinition: (Scope, ParametersHolder) -> MedicalAttentionRepositoryImpl = { scope, _ ->
    MedicalAttentionRepositoryImpl(
        scope.get<MedicalAttentionEndPoints>(),
        scope.get<MedicalAttentionMapper>()
    )
}
