/*
 * Carries the same publication fields as ShowHomeworkPublicationEntity, but keeps replies as a
 * tree in intPublicaciones instead of flattening them.
 */
package pe.com.priririo.cubicol.domain.entity.showHomework

/**
 * As a data class, its equality and copy cover all fields, including the whole intPublicaciones
 * subtree.
 */
data class ShowHomeworkPublicationRecursiveEntity(
    val publicacion: String?,
    val usuario: String?,
    val fecpub: String?,
    val texto: String?,
    val textAppHtml:String?,
    val revisado: String?,
    val usurev: String?,
    val fecrev: String?,
    val extemporaneo: String?,
    val nombre: String?,
    val entidad: String?,
    val codigo: String?,
    val pernom: String?,
    val datos_usuario: ShowHomeworkUserDataEntity?,
    val intPublicaciones: List<ShowHomeworkPublicationRecursiveEntity>?,
    val adjuntos: List<ShowHomeworkAttachEntity>?,
    val textApp: String?,
    val urlPhotoUser: String?,
)
