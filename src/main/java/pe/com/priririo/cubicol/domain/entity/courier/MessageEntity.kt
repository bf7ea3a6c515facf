/*
 * Describes one message with fifteen properties, each a nullable String, so callers must handle
 * null and do any parsing themselves.
 */
package pe.com.priririo.cubicol.domain.entity.courier

data class MessageEntity (
   val etiqueta:String?,
   val leido:String?,
    val marca:String?,
    val feclec:String?,
    val publicacion:String?,
    val titulo:String?,
    val texto:String?,
    val fecpub:String?,
    val importancia:String?,
    val adjunto:String?,
    val usuario:String?,
    val fecreg:String?,
    val fecmod:String?,
    val nombre:String?,
    val url_foto_usuario:String?
)
