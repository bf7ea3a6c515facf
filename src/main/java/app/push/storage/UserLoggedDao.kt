/*
 * Declares Room access to the device's logged-in users: counting rows by user name and inserting
 * one.
 */
package app.push.storage

import androidx.room.Dao
import pushmodel.UserRecord

/** Room DAO of the users that have logged in on this device. */
@Dao
interface UserLoggedDao {
    suspend fun countByUserName(userName: String): Int
    suspend fun insert(userRecord: UserRecord): Long
    suspend fun getUserLogged(userName: String): Int
}
