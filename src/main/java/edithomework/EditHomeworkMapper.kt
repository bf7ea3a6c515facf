/*
 * Converts the answer-edit response into domain entities: status and log are copied as they are,
 * and the answer data and its attachment list are nested below them.
 */
package edithomework

import homework.response.EditHomeworkMainResponse
import pe.com.priririo.cubicol.domain.entity.attachRequest.AttachRequest
import pe.com.priririo.cubicol.domain.entity.editHomework.EditHomeworkDataEntity
import pe.com.priririo.cubicol.domain.entity.editHomework.EditHomeworkDataResponseEntity
import pe.com.priririo.cubicol.domain.entity.editHomework.EditHomeworkMainEntity

/** Maps the answer-edit response to its domain entity; attachments become AttachRequests. */
interface EditHomeworkMapper {
    fun map(response: EditHomeworkMainResponse): EditHomeworkMainEntity
}

class EditHomeworkMapperImpl : EditHomeworkMapper {
    /**
     * datos, datosRespuesta and adjuntosRespuesta are each mapped only when present, so a reply
     * without attachments yields null, not an empty list.
     */
    override fun map(response: EditHomeworkMainResponse) = EditHomeworkMainEntity(response.status, response.datos?.let { d ->
        EditHomeworkDataEntity(d.datosRespuesta?.let {
            // Arguments are passed by position, so their order must match the
            // EditHomeworkDataResponseEntity constructor; a reordered parameter there would shift
            // values silently wherever the types still line up.
            EditHomeworkDataResponseEntity(it.publicacion, it.tipo, it.subtippub, it.usuario, it.fecpub, it.fecent, it.titulo, it.texto,
                it.estado, it.importancia, it.lectura, it.adjunto, it.usureg, it.fecreg, it.usumod, it.fecmod, it.fecvigini, it.fecvigfin,
                it.orden, it.publicar, it.responder, it.padre, it.asociacion, it.reaccionar, it.comentar, it.pubori, it.matricula,
                it.descargas, it.empresa, it.local, it.usurev, it.fecrev, it.envivo, it.mauProveedor, it.mauApp, it.mauUsuario,
                it.meetId, it.meetCodigo, it.tipoLibro, it.libroEnlace, it.auvflag, it.vcBloqueo, it.enlace)
        }, d.adjuntosRespuesta?.map {
            // ruta, nombre and tipoArchivo fall back to empty strings when null, while the other
            // attachment fields pass through unchanged, null included.
            AttachRequest(it.publicacion, it.adjunto, it.ruta ?: "", it.nombre ?: "", it.tipoArchivo ?: "", it.bytes, it.reenviado, it.cloudStorage)
        })
    }, response.log)
}
