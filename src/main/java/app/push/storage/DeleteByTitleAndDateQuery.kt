package app.push.storage

import p1.m_2
import p1.r_2

class DeleteByTitleAndDateQuery(db: m_2) :
    r_2(db) {
    override fun b(): String {
        // Both title and date must match exactly; rows with a NULL title or date never match.
        return "delete from pushData where title = ? and date = ?"
    }
}
