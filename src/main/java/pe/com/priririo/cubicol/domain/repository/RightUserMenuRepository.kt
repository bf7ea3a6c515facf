/*
 * Contract that loads the user menu for idUsuario and idColegio, giving a RightUserMenuMainEntity
 * or a Failure.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.rightUserMenu.RightUserMenuMainEntity

interface RightUserMenuRepository {
    suspend fun getMenu(idUsuario: String, idColegio: String): Either<Failure, RightUserMenuMainEntity>
}
