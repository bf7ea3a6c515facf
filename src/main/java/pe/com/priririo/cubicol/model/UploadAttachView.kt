package pe.com.priririo.cubicol.model

/** A file uploaded for a message being written: the server's attachment id, its name, the publication it belongs to and its type. */
data class UploadAttachView(val id: String?, val name: String, val publication: String, val typeFile: String)
