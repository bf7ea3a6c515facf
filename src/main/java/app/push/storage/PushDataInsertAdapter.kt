package app.push.storage

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import pushmodel.PushDataRecord
import androidx.sqlite.db.SupportSQLiteStatement

class PushDataInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<PushDataRecord>(database) {
    /**
     * Parameters are 1-based and follow the column order in the INSERT below; null fields are
     * bound as SQL NULL.
     */
    override fun d(statement: SupportSQLiteStatement, value: PushDataRecord) {
        statement.T(1, value.pushId.toLong())
        if (value.description == null) statement.C(2) else statement.t(2, value.description)
        if (value.label == null) statement.C(3) else statement.t(3, value.label)
        if (value.publication == null) statement.C(4) else statement.t(4, value.publication)
        if (value.title == null) statement.C(5) else statement.t(5, value.title)
        if (value.urlPhoto == null) statement.C(6) else statement.t(6, value.urlPhoto)
        if (value.body == null) statement.C(7) else statement.t(7, value.body)
        if (value.type == null) statement.C(8) else statement.t(8, value.type)
        if (value.date == null) statement.C(9) else statement.t(9, value.date)
        if (value.course == null) statement.C(10) else statement.t(10, value.course)
    }

    override fun b(): String {
        // Existing rows are left alone on conflict; a pushId of 0 becomes NULL so the database can
        // assign one.
        return "INSERT OR IGNORE INTO `pushData` (`pushId`,`description`,`label`,`publication`,`title`,`urlPhoto`,`body`,`type`,`date`,`course`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
    }

}
