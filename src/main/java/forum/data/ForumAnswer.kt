/*
 * Gson models of the forum listing reply and the recursive mapping of its comment trees into
 * domain entities. The property names differ from the keys they hold: content holds fecpub, date
 * url_foto_usuario, author texto, avatar nombre and tags publicaciones; mapping passes them by
 * position, so the entities get the values in that order.
 */
package forum.data

import com.google.gson.annotations.SerializedName
import homework.ShowHomeworkAttachResponse
import pe.com.priririo.cubicol.domain.entity.forumAnswer.ForumAnswerPublicationEntity
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkAttachEntity

/**
 * Answer of "publicacion-foro-listar": the comments of an exercise forum.
 */
data class ForumAnswer(
    @JvmField @SerializedName("status") val status: String?,
    @JvmField @SerializedName("datos") val data: ForumAnswerData?
)

/**
 * A missing datos or publicaciones key leaves its field null.
 */
data class ForumAnswerData(@JvmField @SerializedName("publicaciones") val publications: List<ForumAnswerPublication>?)

/** One comment; "publicaciones" holds the replies below it. */
data class ForumAnswerPublication(
    @JvmField @SerializedName("publicacion") val id: String?,
    @JvmField @SerializedName("fecpub") val content: String?,
    @JvmField @SerializedName("url_foto_usuario") val date: String?,
    @JvmField @SerializedName("texto") val author: String?,
    @JvmField @SerializedName("nombre") val avatar: String?,
    @JvmField @SerializedName("adjuntos") val attachments: List<ShowHomeworkAttachResponse>?,
    @JvmField @SerializedName("publicaciones") val tags: List<ForumAnswerPublication>?
) {
    /**
     * Recursion follows the reply nesting: for a comment, its reply and that reply's reply,
     * mapTags runs on three lists and then on null, which ends it.
     */
    companion object {
        /** Maps the replies as their parent is mapped; null stays null. */
        @JvmStatic
        fun mapTags(tags: List<ForumAnswerPublication>?): ArrayList<ForumAnswerPublicationEntity>? = tags?.mapTo(ArrayList()) { p ->
            ForumAnswerPublicationEntity(p.id, p.content, p.date, p.author, p.avatar, p.attachments?.map {
                // Attachment fields are copied one for one, preview flag and URL included; a
                // missing attachment list stays null.
                ShowHomeworkAttachEntity(it.publicacion, it.adjunto, it.ruta, it.nombre, it.tipoArchivo, it.bytes, it.reenviado, it.cloudStorage, it.vista_previa, it.vista_previa_url)
            }, mapTags(p.tags))
        }
    }
}
