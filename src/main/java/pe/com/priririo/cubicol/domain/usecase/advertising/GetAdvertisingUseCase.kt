/*
 * Asks the advertising repository for its main entity with the fixed search key "publicidad" and
 * returns the repository's result unchanged.
 */
package pe.com.priririo.cubicol.domain.usecase.advertising

import pe.com.priririo.cubicol.domain.entity.advertising.AdvertisingMainEntity
import pe.com.priririo.cubicol.domain.repository.AdvertisingRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetAdvertisingUseCase(private val repository: AdvertisingRepository) : BaseUseCase<AdvertisingMainEntity, Any?>() {

    /**
     * The params value is never read, so callers may pass null or any other value.
     */
    override suspend fun run(params: Any?) =
        repository.getAdvertising("publicidad")
}
