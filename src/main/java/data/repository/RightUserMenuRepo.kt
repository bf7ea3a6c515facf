/*
 * Fetches the right-side user menu for a user and a school and maps it to a domain entity. getMenu
 * calls the endpoint with both ids and takes no token. A Right payload is cast to RightUserMenuDto
 * and converted by the mapper, and a Left is cast to Failure and passed on.
 */
package data.repository

import rightusermenu.RightUserMenuMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.rightUserMenu.RightUserMenuMainEntity
import pe.com.priririo.cubicol.domain.repository.RightUserMenuRepository
import usermenu.RightUserMenuDto
import app.network.endpoints.RightUserMenuEndPoints

class RightUserMenuRepo(
    private val source: RightUserMenuEndPoints,
    private val mapper: RightUserMenuMapper)
    : RightUserMenuRepository {
    override suspend fun getMenu(idUsuario: String, idColegio: String): Either<Failure, RightUserMenuMainEntity> {
        return when (val response = source.getRightUserMenu(idUsuario, idColegio)) {
            is Either.Right -> {
                // A Right payload of any other type throws ClassCastException here instead of
                // becoming a Left.
                val data = response.b as RightUserMenuDto
                val entity = mapper.toEntity(data)
                Either.Right(entity)
            }
            is Either.Left -> {
                val error = response.a as Failure
                Either.Left(error)
            }
            else -> { TODO() }
        }
    }
}
