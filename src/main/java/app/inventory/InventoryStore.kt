/*
 * Copies the recorded online classes answer into its domain entity: the status as is, and each
 * video's id, name, extension and url. A null video list stays null.
 */
package app.inventory

import com.google.gson.Gson
import onlineclass2.OnlineClassRecordMainResponse
import pe.com.priririo.cubicol.domain.entity.onlineClassRecord.OnlineClassRecordMainEntity
import pe.com.priririo.cubicol.domain.entity.onlineClassRecord.OnlineClassRecordVideoEntity

/** Maps the recorded online classes answer to its domain entity. */
class InventoryStore(private val gson: Gson) {
    fun map(response: OnlineClassRecordMainResponse): OnlineClassRecordMainEntity =
        OnlineClassRecordMainEntity(response.status, response.videos?.map { OnlineClassRecordVideoEntity(it.id, it.nombre, it.extension, it.url) })
}
