/*
 * Holds one homework publication with its author data, attachments and nested replies, and at
 * construction flattens every reply level into lisF.
 */
package pe.com.priririo.cubicol.domain.entity.showHomework

data class ShowHomeworkPublicationEntity(
    val publicacion: String?,
    val usuario: String?,
    val fecpub: String?,
    val texto: String?,
    val revisado: String?,
    val usurev: String?,
    val fecrev: String?,
    val extemporaneo: String?,
    val nombre: String?,
    val entidad: String?,
    val codigo: String?,
    val pernom: String?,
    val datos_usuario: ShowHomeworkUserDataEntity?,
    val publicaciones: List<ShowHomeworkPublicationEntity>?,
    val adjuntos: List<ShowHomeworkAttachEntity>?,
    val textApp: String?,
    val textAppHtml:String?,
    val urlPhotoUser: String?,
) {

    /**
     * Must stay declared above lisF, because property initializers run in order and
     * obtainRecursiveList fills this list; not being a constructor property, equals and copy
     * ignore it.
     */
    private val myList = mutableListOf<ShowHomeworkPublicationEntity>()

    // Flattens the nested publications tree into myList, depth first
    private fun obtainRecursiveList(list: List<ShowHomeworkPublicationEntity>?): List<ShowHomeworkPublicationEntity> {
        if (!list.isNullOrEmpty()) {
            // Each item is added before its own children, so [A with child B, C] yields A, B, C.
            list.map {
                myList.add(it)
                obtainRecursiveList(it.publicaciones ?: listOf())
            }
        }
        // Every call returns this one shared list; null or empty input adds nothing.
        return myList
    }

    val lisF: List<ShowHomeworkPublicationEntity> = obtainRecursiveList(publicaciones)

}
