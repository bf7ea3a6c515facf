/*
 * Contract for loading advertising by client code; a suspend call that gives either a Failure or
 * an AdvertisingMainEntity.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.advertising.AdvertisingMainEntity

interface AdvertisingRepository {
    suspend fun getAdvertising(cliCod: String): Either<Failure, AdvertisingMainEntity>
}
