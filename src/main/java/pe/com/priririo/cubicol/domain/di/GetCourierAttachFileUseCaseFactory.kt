/*
 * Builds a GetCourierAttachFileUseCase for Koin by resolving its CourierUploadAttachRepository
 * from the scope that requests it.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.CourierUploadAttachRepository
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierAttachFileUseCase
import org.koin.core.scope.Scope

internal object GetCourierAttachFileUseCaseFactory : (Scope, ParametersHolder) -> GetCourierAttachFileUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCourierAttachFileUseCase {
        // If no CourierUploadAttachRepository definition is registered, scope.get throws, so the
        // use case is never built half-wired.
        return GetCourierAttachFileUseCase(scope.get<CourierUploadAttachRepository>())
    }
}
