/*
 * Converts the class sessions answer into its domain entity, copying each session's fields one for
 * one. A missing data block or session list gives null.
 */
package app.mapper.virtualclassroom

import alrelia.VCSessionPrinResponse
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCSessionDataEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCSessionEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCSessionPrinEntity

/** Maps the class sessions response to its domain entity. */
class VCSessionMapper {
    fun map(response: VCSessionPrinResponse) = VCSessionPrinEntity(response.status, response.datos?.let { d ->
        VCSessionDataEntity(d.sesiones?.map { VCSessionEntity(it.salon, it.curso, it.grupo, it.periodo, it.unidad, it.sesion, it.titulo, it.fecini, it.fecfin) })
    })
}
