/*
 * Turns a folder's untyped message entities into EmailView rows; a null list gives null, and the
 * colour is read from storage once per row.
 */
package courier5

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.courier.MessageEntity
import pe.com.priririo.cubicol.model.EmailView

/** Maps a folder's messages to the rows of the message list, bordered in the stored primary colour. */
class CourierAttachMapperImpl(private val secure: SecureStorage) : CourierAttachMapper {
    override fun map(list: MutableList<Any?>?): ArrayList<Any?>? = list?.mapTo(ArrayList()) {
        // Every element must be a MessageEntity; any other element, null included, makes the cast
        // throw.
        val m = it as MessageEntity
        // The final flag is true only when leido is exactly "S"; "s", "N" or null all give false.
        EmailView(m.publicacion, m.etiqueta, m.leido, m.feclec, m.titulo, m.texto, m.fecpub, m.adjunto, m.usuario, m.fecreg, m.fecmod,
            m.nombre, m.url_foto_usuario, secure.getPrimaryBackgroundColor(), m.leido == "S")
    }
}
