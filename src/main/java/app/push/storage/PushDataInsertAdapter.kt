/*
 * Binds every field of a PushDataRecord into the insert that PushDataDaoImpl.insert runs on
 * pushData.
 */
package app.push.storage

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import pushmodel.PushDataRecord
import androidx.sqlite.db.SupportSQLiteStatement

class PushDataInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<PushDataRecord>(database) {
    override fun bind(stmt: SupportSQLiteStatement?, value: PushDataRecord) {
        val statement = stmt!!
        // nullif turns a pushId of 0 into NULL, so a new record carrying 0 leaves the key value to
        // the table.
        statement.bindLong(1, value.pushId)
        // Parameters 2 to 10 follow the column order in createQuery, and each null field is bound
        // as NULL explicitly.
        if (value.description == null) statement.bindNull(2) else statement.bindString(2, value.description)
        if (value.label == null) statement.bindNull(3) else statement.bindString(3, value.label)
        if (value.publication == null) statement.bindNull(4) else statement.bindString(4, value.publication)
        if (value.title == null) statement.bindNull(5) else statement.bindString(5, value.title)
        if (value.urlPhoto == null) statement.bindNull(6) else statement.bindString(6, value.urlPhoto)
        if (value.body == null) statement.bindNull(7) else statement.bindString(7, value.body)
        if (value.type == null) statement.bindNull(8) else statement.bindString(8, value.type)
        if (value.date == null) statement.bindNull(9) else statement.bindString(9, value.date)
        if (value.course == null) statement.bindNull(10) else statement.bindString(10, value.course)
    }

    override fun createQuery(): String {
        // OR IGNORE makes a row that breaks a constraint, such as an existing pushId, be skipped
        // without an error.
        return "INSERT OR IGNORE INTO `pushData` (`pushId`,`description`,`label`,`publication`,`title`,`urlPhoto`,`body`,`type`,`date`,`course`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
    }

}
