/*
 * Converts a list into a new ArrayList one element at a time. PublishEntity items become
 * PublishView, and every other element passes through unchanged. Nested attachments and replies
 * are mapped by the private helpers, and each converted publication reads the secondary background
 * colour from SecureStorage.
 */
package util.convert

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.publish.PublishAttachEntity
import pe.com.priririo.cubicol.domain.entity.publish.PublishEntity
import pe.com.priririo.cubicol.domain.entity.publish.PublishesEntity
import pe.com.priririo.cubicol.model.AttachFilesView
import pe.com.priririo.cubicol.model.PublishView
import pe.com.priririo.cubicol.model.PublishesView

/** Copies a list into an ArrayList, turning the wall's publication entities into the views its adapters
 *  show; null stays null. */
class ListConverterImpl(private val secure: SecureStorage) : ListConverter {
    /**
     * Mixed lists are allowed and keep their order and size: [PublishEntity, "x", null] becomes
     * [PublishView, "x", null].
     */
    override fun toArrayList(toArray: MutableList<Any?>?): ArrayList<Any?>? =
        toArray?.mapTo(ArrayList()) { if (it is PublishEntity) view(it) else it }

    /**
     * PublishView takes these values by position, so reordering its constructor would silently
     * shift them; null attachment or reply lists stay null.
     */
    private fun view(e: PublishEntity) = PublishView(
        e.publicacion, e.titulo, e.texto, e.texto_app, e.texto_app_html, e.nombre, e.fecpub, e.tipo, e.r, e.g, e.b,
        e.urlFotoUsuario, e.publishAttachEntities?.map(::attach), e.publicaciones?.map(::reply),
        false, secure.getSecondaryBackgroundColor(), e.icono, e.generico, e.subtippub, e.tipodes, e.tipoIcono, e.fecent, e.fecvigini, e.fecvigfin
    )

    private fun reply(e: PublishesEntity) = PublishesView(
        e.publicacion, e.texto, e.texto, e.usuario, e.titulo, e.fecpub, e.attach?.let(::attach), e.tipo, null, null, null
    )

    private fun attach(a: PublishAttachEntity) =
        AttachFilesView(a.publicacion, a.adjunto, a.nombre, a.tipo_archivo, a.bytes, a.reenviado, a.ruta, a.vista_previa, a.vista_previa_url)
}
