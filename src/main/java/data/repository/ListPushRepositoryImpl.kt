/*
 * Reads whatever the local source's store returns and maps it to push entities; the result is not
 * wrapped in Either, so no Failure is reported.
 */
package data.repository

import app.mapper.push.PushMapper
import app.network.endpoints.LocalSource
import pe.com.priririo.cubicol.domain.entity.fcm.PushEntity
import pe.com.priririo.cubicol.domain.repository.ListPushRepository

class ListPushRepositoryImpl(
    private val source: LocalSource,
    private val mapper: PushMapper
) : ListPushRepository {

    override suspend fun getPushRoom(): List<PushEntity> = mapper.map(source.store())
}
