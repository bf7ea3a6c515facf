package app.push.storage

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import pushmodel.PushDataRecord

class PushDataDeleteAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<PushDataRecord>(database) {
    override fun b(): String {
        // Removes one row by its pushId key.
        return "DELETE FROM `pushData` WHERE `pushId` = ?"
    }
}
