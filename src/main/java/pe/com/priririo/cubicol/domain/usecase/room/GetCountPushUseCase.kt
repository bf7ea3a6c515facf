package pe.com.priririo.cubicol.domain.usecase.room

import pe.com.priririo.cubicol.domain.repository.CountPushRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCaseR
import kotlinx.coroutines.flow.Flow

/**
 * Params are ignored, so any value works; the result is the flow of the stored push count.
 */
class GetCountPushUseCase(private val repository: CountPushRepository): BaseUseCaseR<Flow<Int>, Any>() {
    override suspend fun run(params: Any): Flow<Int> =
        repository.getCountPush()
}
