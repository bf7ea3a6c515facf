/*
 * Exposes a count stream taken directly from AuthProvider.observeAll, with no mapping or caching
 * in between.
 */
package app.network.endpoints

import app.push.storage.AuthProvider
import kotlinx.coroutines.flow.Flow

interface PushCounter {
    fun getCountPush():Flow<Int>

    class PushCounterImpl
    constructor(private val dao: AuthProvider ) : PushCounter {
        override fun getCountPush(): Flow<Int> {
            return dao.observeAll()
        }

    }
}
