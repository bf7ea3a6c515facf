/*
 * Loads incidence data for a token, client code, alias and id. A successful result is turned into
 * an IncidencePrinEntity by the CartStore held as mapper.
 */
package data.repository

import app.network.endpoints.IncidenceEndPoints
import app.cart.CartStore
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.incidence.IncidencePrinEntity
import pe.com.priririo.cubicol.domain.repository.IncidenceRepository

class IncidenceRepositoryImpl(
    private val source: IncidenceEndPoints,
    private val mapper: CartStore
) : IncidenceRepository {
    override suspend fun getIncidence(
        token: String,
        cliCod: String,
        alias: String,
        id: String
    ): Either<Failure, IncidencePrinEntity> {
        // A Left is rewrapped with the same Failure. toIncidenceEntity runs only on a Right.
        return when (val either = source.getIncidence(token, cliCod, alias, id)) {
            is Either.Left -> Either.Left(either.a)
            is Either.Right -> Either.Right(mapper.toIncidenceEntity(either.b))
        }
    }
}
