package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.repository.AlreLiaRoomRepository
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetAlreLiaRoomUseCase

/**
 * Koin factory; parameters are unused, and it shares the AlreLiaRoomRepository binding with
 * GetVCPeriodUseCaseFactory.
 */
internal object GetAlreLiaRoomUseCaseFactory : Function2<Scope, ParametersHolder, GetAlreLiaRoomUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetAlreLiaRoomUseCase(scope.get<AlreLiaRoomRepository>())
}
