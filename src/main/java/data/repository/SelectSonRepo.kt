/*
 * Fetches the SelectSon data for a school and period through the injected endpoint and maps the
 * result. getSelectSon sends the token, the school id and the period id. A Right payload is cast
 * to SelectSonDto and passed to the mapper, and a Left is cast to Failure and returned as a Left.
 */
package data.repository

import app.network.endpoints.SelectSonEndPoints
import app.select.SelectSonDto
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.selectSon.SelectSonPrinEntity
import pe.com.priririo.cubicol.domain.repository.SelectSonRepository
import selectson.AfPolicy

class SelectSonRepo(
    private val source: SelectSonEndPoints,
    private val mapper: AfPolicy
) : SelectSonRepository {

    override suspend fun getSelectSon(
        token: String,
        idColegio: String,
        idPeriodo: String
    ): Either<Failure, SelectSonPrinEntity> {

        return when (val response = source.getSelectSon(token, idColegio, idPeriodo)) {
            is Either.Right -> {
                val data = response.b as SelectSonDto

                // The mapper field is typed AfPolicy, and its toEntity turns the DTO into the
                // SelectSonPrinEntity that this method returns.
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
