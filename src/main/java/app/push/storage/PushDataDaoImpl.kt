/*
 * Runs the pushData table operations of AuthProvider through Room: a blocking insert, two suspend
 * deletes, a newest-first list read and a Flow of the row count. The statement holders are built
 * once in init and reused, and each acquire is paired with a release in finally. Every write
 * commits only after setTransactionSuccessful. The finally block ends the transaction, so a thrown
 * error rolls it back. observeAll watches the pushData table, so writes made here lead it to
 * re-run the count.
 */
package app.push.storage

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import pushmodel.PushDataRecord

@Suppress("UNCHECKED_CAST")
public class PushDataDaoImpl(
    __db: RoomDatabase,
) : AuthProvider {
  public val __db: RoomDatabase

  public val __insertAdapterOfPushDataRecord: PushDataInsertAdapter
  public val __preparedStmtOfDeleteAll: DeleteAllPushDataQuery
  public val __preparedStmtOfDeleteByTitleAndDate: DeleteByTitleAndDateQuery
  init {
    this.__db = __db
    this.__insertAdapterOfPushDataRecord = PushDataInsertAdapter(__db)
    // the delete adapter is built but not kept
    PushDataDeleteAdapter(__db)
    this.__preparedStmtOfDeleteAll = DeleteAllPushDataQuery(__db)
    this.__preparedStmtOfDeleteByTitleAndDate = DeleteByTitleAndDateQuery(__db)
  }

  /**
   * Blocking call. assertNotSuspendingTransaction rejects use on a thread holding a suspending
   * transaction, and the returned value is the id reported by insertAndReturnId.
   */
  public override fun insert(pushdata: PushDataRecord): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _id: Long = __insertAdapterOfPushDataRecord.insertAndReturnId(pushdata)
      __db.setTransactionSuccessful()
      return _id
    } finally {
      __db.endTransaction()
    }
  }

  public override suspend fun deleteAll() {
    // The true flag runs the Callable on Room's transaction executor rather than the caller's
    // thread.
    CoroutinesRoom.execute(__db, true, Callable {
      val _stmt = __preparedStmtOfDeleteAll.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    })
  }

  public override suspend fun deleteByTitleAndDate(title: String?, date: String?) {
    CoroutinesRoom.execute(__db, true, Callable {
      val _stmt = __preparedStmtOfDeleteByTitleAndDate.acquire()
      // A null title or date is bound as NULL, and SQL's = never matches NULL, so such a call
      // deletes no rows.
      if (title == null) _stmt.bindNull(1) else _stmt.bindString(1, title)
      if (date == null) _stmt.bindNull(2) else _stmt.bindString(2, date)
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteByTitleAndDate.release(_stmt)
      }
    })
  }

  public override suspend fun getPushData(): List<PushDataRecord> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("select * from pushData ORDER BY date DESC", 0)
    // The signal lets cancelling the calling coroutine cancel the running query.
    val _cancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable {
      val _cursor = query(__db, _statement, false, null)
      try {
        val c = { name: String -> getColumnIndexOrThrow(_cursor, name) }
        val s = { i: Int -> if (_cursor.isNull(i)) null else _cursor.getString(i) }
        // Indexes are looked up by column name and throw if a column is missing. The order of this
        // list must match the PushDataRecord constructor arguments after pushId.
        val cols = listOf("description", "label", "publication", "title", "urlPhoto", "body", "type", "date", "course").map(c)
        val _id = c("pushId")
        val _result = ArrayList<PushDataRecord>(_cursor.count)
        while (_cursor.moveToNext()) {
          _result.add(PushDataRecord(_cursor.getLong(_id), s(cols[0]), s(cols[1]), s(cols[2]), s(cols[3]), s(cols[4]), s(cols[5]), s(cols[6]), s(cols[7]), s(cols[8])))
        }
        _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  public override fun observeAll(): Flow<Int> {
    // The statement stays in use for the flow's lifetime and is re-run each time pushData changes.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("select count(*) from pushData", 0)
    val _tables: Array<String> = arrayOf("pushData")
    return CoroutinesRoom.createFlow(__db, false, _tables, Callable {
      val _cursor = query(__db, _statement, false, null)
      try {
        // An empty cursor yields 0.
        if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
      } finally {
        _cursor.close()
      }
    })
  }
}
