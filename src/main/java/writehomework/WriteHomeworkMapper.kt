/*
 * Copies status and log straight across and wraps only the flgRespuesta flag of the data block; a
 * null data block gives a null data entity instead of failing.
 */
package writehomework

import homework.write.WriteHomeworkMainResponse
import pe.com.priririo.cubicol.domain.entity.writeHomework.WriteHomeworkDataEntity
import pe.com.priririo.cubicol.domain.entity.writeHomework.WriteHomeworkMainEntity

/** Maps the "publicacion-respuesta-redactar" answer to the domain entity. */
class WriteHomeworkMapper {
    fun toWriteHomeworkEntity(response: WriteHomeworkMainResponse) = WriteHomeworkMainEntity(
        response.status,
        response.datos?.let { WriteHomeworkDataEntity(it.flgRespuesta) },
        response.log
    )
}
