package pe.com.priririo.cubicol.domain.usecase.room

import pe.com.priririo.cubicol.domain.repository.CountPushRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCaseR

/**
 * Params are ignored, so any value works; the result type is Any.
 */
class GetCountPushUseCase(private val repository: CountPushRepository): BaseUseCaseR<Any, Any>() {
    override suspend fun run(params: Any): Any =
        repository.getCountPush()
}
