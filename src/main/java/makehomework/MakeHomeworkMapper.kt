/*
 * Copies the save reply into its domain entity: status and log as they are, and fecha wrapped in a
 * data entity only when datos is present.
 */
package makehomework

import homework.MakeHomeworkResponse
import pe.com.priririo.cubicol.domain.entity.makeHomework.MakeHomeworkDataEntity
import pe.com.priririo.cubicol.domain.entity.makeHomework.MakeHomeworkPrinEntity

class MakeHomeworkMapper {
    fun toMakeHomeworkEntity(response: MakeHomeworkResponse) =
        MakeHomeworkPrinEntity(response.status, response.datos?.let { MakeHomeworkDataEntity(it.fecha) }, response.log)
}
