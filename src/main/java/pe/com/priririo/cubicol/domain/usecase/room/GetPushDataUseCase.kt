/*
 * Returns whatever ListPushRepository.getPushRoom yields, typed as Any, so callers must cast it;
 * params are ignored.
 */
package pe.com.priririo.cubicol.domain.usecase.room

import pe.com.priririo.cubicol.domain.repository.ListPushRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCaseR

class GetPushDataUseCase(private val repository: ListPushRepository): BaseUseCaseR<Any, Any>() {
    override suspend fun run(params: Any): Any =
        repository.getPushRoom()
}
