/*
 * Builds a PushDataRecord from the nine push fields, with 0 as its first argument, and passes it
 * to the injected source's count. The Long that count returns is returned unchanged. Unlike most
 * methods here, savePushData is not suspend.
 */
package data.repository

import app.network.endpoints.RecordCounter
import pe.com.priririo.cubicol.domain.repository.SavePushDataRepository
import pushmodel.PushDataRecord

class SavePushDataRepo (private val source : RecordCounter) : SavePushDataRepository {
    override fun savePushData(description: String, label: String, publication: String, title: String, urlPhoto: String, body: String, type: String, date: String, course: String): Long {
        var pushDataRecord = PushDataRecord(0, description, label, publication, title, urlPhoto, body, type,date, course)
        return source.count(pushDataRecord)
    }
}
