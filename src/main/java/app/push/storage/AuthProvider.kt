/*
 * Declares Room access to stored push notifications. insert alone runs on the caller's thread,
 * while the other one-shot calls suspend.
 */
package app.push.storage

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import pushmodel.PushDataRecord

/** Room DAO of the push notifications table. */
@Dao
interface AuthProvider {
    fun insert(pushdata: PushDataRecord): Long
    suspend fun deleteAll()
    suspend fun deleteByTitleAndDate(title: String?, date: String?)
    suspend fun getPushData(): List<PushDataRecord>
    fun observeAll(): Flow<Int>
}
