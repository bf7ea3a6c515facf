/*
 * Returns stored push entries as a plain list, with no Either wrapper.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.fcm.PushEntity

interface ListPushRepository {
    suspend fun getPushRoom(): List<PushEntity>
}
