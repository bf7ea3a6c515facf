/*
 * Builds a delete of one pushData row by its pushId, binding that id as the only parameter.
 */
package app.push.storage

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import pushmodel.PushDataRecord

class PushDataDeleteAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<PushDataRecord>(database) {
    override fun createQuery(): String {
        return "DELETE FROM `pushData` WHERE `pushId` = ?"
    }

    override fun bind(statement: SupportSQLiteStatement, value: PushDataRecord) {
        statement.bindLong(1, value.pushId)
    }
}
