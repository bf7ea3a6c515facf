/*
 * Returns the PushCounter source's Flow<Int> of push counts directly, with no mapping, caching or
 * error wrapping.
 */
package data.repository

import app.network.endpoints.PushCounter
import kotlinx.coroutines.flow.Flow
import pe.com.priririo.cubicol.domain.repository.CountPushRepository

class CountPushRepositoryImpl(
    private val source: PushCounter
) : CountPushRepository {

    override fun getCountPush(): Flow<Int> {
        return source.getCountPush()
    }


}
