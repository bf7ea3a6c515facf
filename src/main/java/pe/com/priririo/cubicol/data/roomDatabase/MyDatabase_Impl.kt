/*
 * Implements MyDatabase for Room: the open helper creates, drops and validates the tables listed
 * in TABLES, the invalidation tracker watches the same names, and the two DAOs are created on
 * first use. TABLES and IDENTITY_HASH are the only schema source every step reads.
 */
package pe.com.priririo.cubicol.data.roomDatabase

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.push.storage.AuthProvider
import app.push.storage.PushDataDaoImpl
import app.push.storage.UserLoggedDao
import app.push.storage.UserLoggedDao_Impl

/**
 * Room's implementation of [MyDatabase], written as room-compiler 2.5 would generate it;
 * Room.databaseBuilder loads it by the name MyDatabase_Impl.
 */
class MyDatabase_Impl : MyDatabase() {
  /**
   * Volatile fields plus the synchronized second check in dao() and categoryDao() mean each DAO is
   * built at most once per database.
   */
  @Volatile private var _userLoggedDao: UserLoggedDao? = null
  @Volatile private var _authProvider: AuthProvider? = null

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate's version 1 must equal the @Database version; the two hashes given last are
    // checked against room_master_table when an existing file opens.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // linkedMapOf keeps insertion order, so pushData is created before UserRecord; IF NOT
        // EXISTS makes a rerun harmless.
        TABLES.values.forEach { db.execSQL(it) }
        db.execSQL(RoomMasterTable.CREATE_QUERY)
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        TABLES.keys.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
        mCallbacks?.forEach { it.onDestructiveMigration(db) }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {}

      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        for (table in TABLES.keys) {
          // A table absent from the file reads with no columns, so validation fails with e.g.
          // "pushData is missing"; column names and types are not compared.
          if (TableInfo.read(db, table).columns.isEmpty()) return RoomOpenHelper.ValidationResult(false, "$table is missing")
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, IDENTITY_HASH, IDENTITY_HASH)
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  override fun createInvalidationTracker(): InvalidationTracker =
    InvalidationTracker(this, HashMap(0), HashMap(0), *TABLES.keys.toTypedArray())

  override fun clearAllTables() {
    // Throws if called on the main thread, since the deletes and VACUUM block.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // All deletes share one transaction, so a failure leaves both tables as they were.
      TABLES.keys.forEach { _db.execSQL("DELETE FROM `$it`") }
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full WAL checkpoint precedes VACUUM, which cannot run inside a transaction, hence the
      // inTransaction check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) _db.execSQL("VACUUM")
    }
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
    mapOf(UserLoggedDao::class.java to emptyList(), AuthProvider::class.java to emptyList())

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = emptySet()

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = emptyList()

  override fun dao(): UserLoggedDao = _userLoggedDao ?: synchronized(this) {
    _userLoggedDao ?: UserLoggedDao_Impl(this).also { _userLoggedDao = it }
  }

  override fun categoryDao(): AuthProvider = _authProvider ?: synchronized(this) {
    _authProvider ?: PushDataDaoImpl(this).also { _authProvider = it }
  }

  private companion object {
    /**
     * Must match the hash stored in existing database files; changing it without a migration makes
     * Room refuse to open them.
     */
    const val IDENTITY_HASH = "5f3a1c0e9b7d4a2e8c6f1b3d5a7e9c0f"
    val TABLES = linkedMapOf(
      "pushData" to "CREATE TABLE IF NOT EXISTS `pushData` (`pushId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `label` TEXT, `publication` TEXT, `title` TEXT, `urlPhoto` TEXT, `body` TEXT, `type` TEXT, `date` TEXT, `course` TEXT)",
      "UserRecord" to "CREATE TABLE IF NOT EXISTS `UserRecord` (`userID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userName` TEXT NOT NULL)"
    )
  }
}
