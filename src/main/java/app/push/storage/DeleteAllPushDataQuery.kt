/*
 * Shared statement that removes every row of pushData, run by PushDataDaoImpl.deleteAll.
 */
package app.push.storage

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteAllPushDataQuery(db: RoomDatabase) :
    SharedSQLiteStatement(db) {
    override fun createQuery(): String {
        return "delete from pushData"
    }
}
