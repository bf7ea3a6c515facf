/*
 * Stores a username through SaveUserLoggedRepository.saveUserLogged and returns its Long result
 * directly. Because this class extends BaseUseCaseR rather than BaseUseCase, the result is not
 * wrapped in an Either.
 */
package pe.com.priririo.cubicol.domain.usecase.login

import pe.com.priririo.cubicol.domain.repository.SaveUserLoggedRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCaseR

class GetSaveUserLoggedUseCase(
    private val saveUseRepository: SaveUserLoggedRepository
) : BaseUseCaseR<Long, GetSaveUserLoggedUseCase.Params>() {
    data class Params(
        val user: String
    )

    override suspend fun run(params: Params): Long {
        return saveUseRepository.saveUserLogged(params.user)
    }

}
