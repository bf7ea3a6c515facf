package pe.com.priririo.cubicol.model

/** A file uploaded for a message being written: the server's attachment id, its name, the publication it belongs to and its type. */
data class UploadAttachView(val id: String?, val name: String, val publication: String, val typeFile: String) {
    /** From an upload: the numeric attachment id and the publication it went to, if any. */
    constructor(id: Int, name: String, publication: String?, typeFile: String) : this(id.toString(), name, publication.orEmpty(), typeFile)
}
