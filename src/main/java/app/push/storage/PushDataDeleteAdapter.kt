package app.push.storage

import p1.j_2
import p1.m_2
import pushmodel.PushDataRecord

class PushDataDeleteAdapter(database: m_2) :
    j_2<PushDataRecord>(database) {
    override fun b(): String {
        // Removes one row by its pushId key.
        return "DELETE FROM `pushData` WHERE `pushId` = ?"
    }
}
