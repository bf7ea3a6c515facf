package app.push.storage

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import pushmodel.PushDataRecord

@Suppress("UNCHECKED_CAST")
public class PushDataDaoImpl(
    __db: RoomDatabase,
) : AuthProvider {
  public val __db: RoomDatabase

  public val __insertAdapterOfPushDataRecord: PushDataInsertAdapter
  public val __preparedStmtOfDeleteAll: DeleteAllPushDataQuery
  public val __preparedStmtOfDeleteByTitleAndDate: DeleteByTitleAndDateQuery
  /**
   * Adapters and prepared queries are created once per DAO and reused for every call.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfPushDataRecord = PushDataInsertAdapter(__db)
    // the delete adapter is built but not kept
    PushDataDeleteAdapter(__db)
    this.__preparedStmtOfDeleteAll = DeleteAllPushDataQuery(__db)
    this.__preparedStmtOfDeleteByTitleAndDate = DeleteByTitleAndDateQuery(__db)
  }

  /**
   * Runs synchronously on the caller's thread inside a transaction and returns the row id from the
   * insert statement.
   */
  public override fun insert(pushdata: PushDataRecord): Long {
    __db.b()
    __db.a()
    __db.a()
    val _database = __db.d_3.k0()
    __db.e.e(_database)
    // Either branch opens a transaction; the finally block below ends it whether or not the insert
    // succeeded.
    if (_database.R()) {
      _database.a0()
    } else {
      _database.h()
    }
    try {
      val _stmt = __insertAdapterOfPushDataRecord.a()
      val _id: Long = try {
        __insertAdapterOfPushDataRecord.d(_stmt, pushdata)
        // With INSERT OR IGNORE, a row that is skipped does not produce a new id here.
        _stmt.l0()
      } finally {
        // The statement is handed back to the adapter even when binding or executing throws.
        __insertAdapterOfPushDataRecord.c(_stmt)
      }
      // Marks the transaction successful; skipped on an exception, so the work is not kept.
      __db.d_3.k0().Y()
      return _id
    } finally {
      __db.i()
    }
  }

  public override suspend fun deleteAll() {
    p1.g_2.b(__db, DeleteAllPushDataCallable(this))
  }

  public override suspend fun deleteByTitleAndDate(title: String, date: String) {
    p1.g_2.b(__db, DeleteByTitleAndDateCallable(this, title, date))
  }

  public override suspend fun getPushData(): List<PushDataRecord> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.e(0, "select * from pushData ORDER BY date DESC")
    val _cancellationSignal = CancellationSignal()
    return p1.g_2.a(__db, _cancellationSignal, GetPushDataCallable(this, _statement))
  }

  /**
   * Emits the row count again whenever the pushData table changes.
   */
  public override fun observeAll(): la.m_2<Int> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.e(0, "select count(*) from pushData")
    val _tables: Array<String> = arrayOf("pushData")
    val _callable = PushDataCountCallable(this, _statement)
    return la.m_2<Int>(p1.c_2(false, __db, _tables, _callable, null))
  }
}
