package app.push.storage

import p1.m_2
import p1.r_2

class DeleteAllPushDataQuery(db: m_2) :
    r_2(db) {
    override fun b(): String {
        // Clears every stored push record.
        return "delete from pushData"
    }
}
