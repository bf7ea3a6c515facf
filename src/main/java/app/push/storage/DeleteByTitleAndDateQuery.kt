/*
 * Shared statement that deletes the pushData rows whose title and date both equal the two bound
 * parameters.
 */
package app.push.storage

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteByTitleAndDateQuery(db: RoomDatabase) :
    SharedSQLiteStatement(db) {
    override fun createQuery(): String {
        return "delete from pushData where title = ? and date = ?"
    }
}
