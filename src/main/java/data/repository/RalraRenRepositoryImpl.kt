/*
 * Queries RalraRenEndPoints with location, filter, level and process-type parameters. A successful
 * response is converted into a RalraRenPrinEntity by the aliased mapper, and a Failure is returned
 * as it came.
 */
package data.repository

import app.network.endpoints.RalraRenEndPoints
import ralraren.ProfileStore as RalraRenMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenPrinEntity
import pe.com.priririo.cubicol.domain.repository.RalraRenRepository

/**
 * The mapper parameter's type is an import alias, so the object actually injected is a
 * ProfileStore.
 */
class RalraRenRepositoryImpl(
    private val source: RalraRenEndPoints,
    private val mapper: RalraRenMapper
) : RalraRenRepository {

    override suspend fun getRalraRen(
        locationCode: String?,
        filtro: String?,
        idLocation: String?,
        level: String?,
        tipoProceso: String?
    ): Either<Failure, RalraRenPrinEntity> {

        // Every null String argument is sent as "". A Left keeps its Failure and never reaches the
        // mapper, while a Right's payload goes through map.
        return when (val result = source.getRalraRen(locationCode.orEmpty(), filtro.orEmpty(), idLocation.orEmpty(), level.orEmpty(), tipoProceso.orEmpty())) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(mapper.map(result.b))
        }
    }

}
