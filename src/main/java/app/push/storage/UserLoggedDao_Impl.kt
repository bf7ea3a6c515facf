/*
 * Runs the UserLoggedDao queries through CoroutinesRoom.execute, so callers suspend. insert writes
 * one UserRecord in a transaction and returns its row id, and both lookups share one COUNT query.
 */
package app.push.storage

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import pushmodel.UserRecord

/** Room's implementation of [UserLoggedDao], written as room-compiler would generate it. */
class UserLoggedDao_Impl(private val __db: RoomDatabase) : UserLoggedDao {
  private val __insertionAdapterOfUserRecord = object : EntityInsertionAdapter<UserRecord>(__db) {
    // A userID of 0 is bound as NULL through nullif. OR ABORT makes a constraint clash fail this
    // statement with an exception.
    override fun createQuery(): String = "INSERT OR ABORT INTO `UserRecord` (`userID`,`userName`) VALUES (nullif(?, 0),?)"
    override fun bind(statement: SupportSQLiteStatement?, value: UserRecord) {
      statement!!.bindLong(1, value.userID)
      statement.bindString(2, value.userName)
    }
  }

  override suspend fun insert(userRecord: UserRecord): Long = CoroutinesRoom.execute(__db, true, Callable {
    __db.beginTransaction()
    try {
      val _result = __insertionAdapterOfUserRecord.insertAndReturnId(userRecord)
      // Without this mark, endTransaction rolls the insert back. An exception from the insert
      // skips this step, so nothing is kept.
      __db.setTransactionSuccessful()
      _result
    } finally {
      __db.endTransaction()
    }
  })

  override suspend fun countByUserName(userName: String): Int = count(userName)

  override suspend fun getUserLogged(userName: String): Int = count(userName)

  private suspend fun count(userName: String): Int {
    val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM UserRecord WHERE userName = ?", 1)
    _statement.bindString(1, userName)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), Callable {
      val _cursor = query(__db, _statement, false, null)
      try {
        // COUNT(*) always yields one row; the 0 only covers an empty cursor.
        if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }
}
