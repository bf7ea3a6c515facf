/*
 * Room database of two tables at version 1; raising the version needs a migration or destructive
 * fallback on the builder, or opening fails.
 */
package pe.com.priririo.cubicol.data.roomDatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import app.push.storage.AuthProvider
import app.push.storage.UserLoggedDao
import pushmodel.PushDataRecord
import pushmodel.UserRecord

/** The app's local database ("SANFRANCISCO_DB"): received pushes and logged-in users. */
@Database(entities = [PushDataRecord::class, UserRecord::class], version = 1, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {
    abstract fun dao(): UserLoggedDao
    abstract fun categoryDao(): AuthProvider
}
