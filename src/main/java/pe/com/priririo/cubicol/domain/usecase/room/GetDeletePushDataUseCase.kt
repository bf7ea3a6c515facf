/*
 * Deletes one stored push entry through DeletePushRepository and returns the repository's String
 * result.
 */
package pe.com.priririo.cubicol.domain.usecase.room

import pe.com.priririo.cubicol.domain.repository.DeletePushRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCaseR

class GetDeletePushDataUseCase(private val repository: DeletePushRepository): BaseUseCaseR<String, GetDeletePushDataUseCase.Params>() {
    /**
     * Title and date together pick the entry, and are passed in this order.
     */
    data class Params(val title: String, val date: String)

    override suspend fun run(params: Params): String =
        repository.getDeletePush(params.title, params.date)
}
