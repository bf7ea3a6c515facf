/*
 * Looks up a username through ListUserLoggedRepository.getUserLogged and returns its Int result as
 * is. Like the save use case, it gives back a plain value instead of an Either.
 */
package pe.com.priririo.cubicol.domain.usecase.login

import pe.com.priririo.cubicol.domain.repository.ListUserLoggedRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCaseR

class GetUserLoggedUseCase (
    private val listUserLoggedRepository: ListUserLoggedRepository
) : BaseUseCaseR<Int, GetUserLoggedUseCase.Params>() {

    data class Params(
        val username: String
    )

    override suspend fun run(params: Params): Int {
        return listUserLoggedRepository.getUserLogged(params.username)
    }

}
