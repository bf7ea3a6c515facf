/*
 * Koin factory that resolves AlreLiaRoomRepository from the calling scope and wraps it in
 * GetVCPeriodUseCase.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.repository.AlreLiaRoomRepository
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetVCPeriodUseCase

/**
 * Builds GetVCPeriodUseCase from the same AlreLiaRoomRepository binding; parameters are
 * ignored.
 */
internal object GetVCPeriodUseCaseFactory : Function2<Scope, ParametersHolder, GetVCPeriodUseCase> {
    /**
     * If that binding is a single, both use cases share one repository instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetVCPeriodUseCase =
        GetVCPeriodUseCase(scope.get<AlreLiaRoomRepository>())
}
