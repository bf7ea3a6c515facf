/*
 * Fetches advertising data for a client code and maps a successful result to the domain entity,
 * passing failures through untouched.
 */
package data.repository

import app.advertising.AdvertisingMapper
import app.network.endpoints.AdvertisingEndPoints
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.advertising.AdvertisingMainEntity
import pe.com.priririo.cubicol.domain.repository.AdvertisingRepository

class AdvertisingRepositoryImpl(
    private val source: AdvertisingEndPoints,
    private val mapper: AdvertisingMapper
) : AdvertisingRepository {

    override suspend fun getAdvertising(
        cliCod: String
    ): Either<Failure, AdvertisingMainEntity> {
        // A Left keeps the same Failure, rewrapped. Only a Right goes through mapper.toMainEntity,
        // so the mapper never sees a failed call.
        return when (val either = source.getAdvertising(cliCod)) {
            is Either.Left -> Either.Left(either.a)
            is Either.Right -> Either.Right(mapper.toMainEntity(either.b))
        }
    }
}
