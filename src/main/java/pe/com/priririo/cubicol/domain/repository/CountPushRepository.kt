/*
 * Exposes a push count as a Flow, so callers collect values rather than read one.
 */
package pe.com.priririo.cubicol.domain.repository

import kotlinx.coroutines.flow.Flow

interface CountPushRepository {
    fun getCountPush(): Flow<Int>
}
