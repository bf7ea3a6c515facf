/*
 * Copies stored push records into push entities field by field, one per record in the same order;
 * an empty list gives an empty list.
 */
package app.mapper.push

import pe.com.priririo.cubicol.domain.entity.fcm.PushEntity
import pushmodel.PushDataRecord

/** The stored push records as the domain's push entities. */
class PushMapper {
    fun map(records: List<PushDataRecord>): List<PushEntity> = records.map {
        PushEntity(it.description, it.label, it.publication, it.urlPhoto, it.title, it.body, it.type, it.date, it.course)
    }
}
