/*
 * Loads the menu for one user from RightUserMenuRepository, returning the repository's Either of
 * Failure or RightUserMenuMainEntity without changing it.
 */
package pe.com.priririo.cubicol.domain.usecase.rightUserMenu

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.rightUserMenu.RightUserMenuMainEntity
import pe.com.priririo.cubicol.domain.repository.RightUserMenuRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetRightUserMenuUseCase(private val repository: RightUserMenuRepository): BaseUseCase<RightUserMenuMainEntity, GetRightUserMenuUseCase.Params>() {

    data class Params(val user: String)

    /**
     * Every call sends the fixed literal "listar-menus-usuario" first and the user string second,
     * unchecked, so an empty user is passed through as is.
     */
    override suspend fun run(params: Params): Either<Failure, RightUserMenuMainEntity>  =
        repository.getMenu("listar-menus-usuario", params.user)

}
