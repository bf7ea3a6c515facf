/*
 * Resolves an InitSessionEntity for one id by passing it to InitSessionRepository.getInitSession
 * after the fixed first argument "identificar". The repository's Either is returned as is.
 */
package pe.com.priririo.cubicol.domain.usecase.initSesion

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.init.InitSessionEntity
import pe.com.priririo.cubicol.domain.repository.InitSessionRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetInitSessionUseCase(private val repository: InitSessionRepository): BaseUseCase<InitSessionEntity, GetInitSessionUseCase.Params>() {

    data class Params(
        val id: String
    )

    override suspend fun run(params: Params): Either<Failure, InitSessionEntity> {
        /**
         * No check happens here, so an empty id reaches the repository unchanged.
         */
        return repository.getInitSession("identificar",params.id)
    }
}
