/*
 * Turns forum publication entities into comment views, using "" for missing text fields and
 * mapping attachments field by field.
 */
package app.forum

import pe.com.priririo.cubicol.domain.entity.forumAnswer.ForumAnswerPublicationEntity
import pe.com.priririo.cubicol.model.AttachRequestView
import pe.com.priririo.cubicol.model.ForumCommentView

/** Maps the forum's comments, with their attachments and replies, to comment views. */
class ForumAnswersMapper {
    /**
     * Replies go back through map itself, so any depth of nesting is kept. A null replies list
     * gives null, and null at the top gives null.
     */
    fun map(list: List<ForumAnswerPublicationEntity>?): ArrayList<ForumCommentView>? = list?.mapTo(ArrayList()) { p ->
        ForumCommentView(p.publicacion.orEmpty(), p.urlPhoto.orEmpty(), p.name.orEmpty(), p.texto.orEmpty(), p.fecPub.orEmpty(),
            p.adjuntos?.map {
                AttachRequestView(it.publicacion, it.adjunto, it.ruta.orEmpty(), it.nombre.orEmpty(), it.tipo_archivo.orEmpty(),
                    it.bytes, it.reenviado, it.cloud_storage, it.preview, it.preview_url)
            }, map(p.publications))
    }
}
