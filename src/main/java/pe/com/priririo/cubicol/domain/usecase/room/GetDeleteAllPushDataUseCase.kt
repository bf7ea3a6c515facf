/*
 * Asks DeletePushRepository to delete all stored push data and returns its String result; params
 * are ignored, so any value works.
 */
package pe.com.priririo.cubicol.domain.usecase.room

import pe.com.priririo.cubicol.domain.repository.DeletePushRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCaseR

class GetDeleteAllPushDataUseCase(private val repository: DeletePushRepository): BaseUseCaseR<String, Any>() {
    override suspend fun run(params: Any): String =
        repository.getDeleteAllPush()
}
