/*
 * Maps a homework publication reply parsed by Gson into domain entities. The data class mirrors
 * the JSON, including a nested publicaciones list of its own type, so replies form a tree. The
 * companion's toEntities walks that tree recursively. It builds a ShowHomeworkPublicationEntity
 * for each node, together with its user-data and attachment entities.
 */
package homework

import com.google.gson.annotations.SerializedName
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkAttachEntity
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkPublicationEntity
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkUserDataEntity

data class ShowHomeworkPublicationResponse(
    @SerializedName("publicacion") val publicacion: String?,
    @SerializedName("usuario") val usuario: String?,
    @SerializedName("fecpub") val fecpub: String?,
    @SerializedName("texto") val texto: String?,
    @SerializedName("revisado") val revisado: String?,
    @SerializedName("usurev") val usurev: String?,
    @SerializedName("fecrev") val fecrev: String?,
    @SerializedName("extemporaneo") val extemporaneo: String?,
    @SerializedName("nombre") val nombre: String?,
    @SerializedName("entidad") val entidad: String?,
    @SerializedName("codigo") val codigo: String?,
    @SerializedName("pernom") val pernom: String?,
    @SerializedName("datos_usuario") val datosUsuario: ShowHomeworkUserDataResponse?,
    @SerializedName("publicaciones") val internalPublicaciones: List<ShowHomeworkPublicationResponse>?,
    @SerializedName("adjuntos") val adjuntos: List<ShowHomeworkAttachResponse>?,
    @SerializedName("texto_app") val textApp: String?,
    @SerializedName("texto_app_html") val textAppHtml: String?,
    @SerializedName("url_foto_usuario") val urlPhotoUser: String?,
) {
    companion object {
        /**
         * Returns a fresh empty ArrayList when the input is null or empty, so the result is never
         * null despite the nullable return type. Otherwise it maps each element, in order, into a
         * new list. For example, null gives an empty list, and two replies give two entities.
         */
        fun toEntities(response: List<ShowHomeworkPublicationResponse>?): ArrayList<ShowHomeworkPublicationEntity>? =
            ArrayList<ShowHomeworkPublicationEntity>().takeIf { response.isNullOrEmpty() }
                ?: response?.mapTo(ArrayList()) {
                    // Copies the scalar fields into English-named locals. The values stay the raw
                    // nullable strings from the JSON.
                    val publication = it.publicacion
                    val user = it.usuario
                    val publicationDate = it.fecpub
                    val text = it.texto
                    val reviewed = it.revisado
                    val reviewedBy = it.usurev
                    val reviewDate = it.fecrev
                    val late = it.extemporaneo
                    val name = it.nombre
                    val institution = it.entidad
                    val code = it.codigo
                    val fullName = it.pernom
                    val plainText = it.textApp
                    val htmlText = it.textAppHtml
                    val userPhotoUrl = it.urlPhotoUser

                    // User data stays null when datos_usuario is absent, rather than becoming an
                    // entity full of nulls.
                    val userData = it.datosUsuario?.let { dataUser ->
                        ShowHomeworkUserDataEntity(
                            dataUser.usuario,
                            dataUser.entidad,
                            dataUser.codigo,
                            dataUser.empPercod,
                        )
                    }
                    // Attachments are null when adjuntos is missing, and an empty list when the
                    // JSON array is empty. ruta is passed third, ahead of nombre, which differs
                    // from the response's declaration order.
                    val attachments = it.adjuntos?.mapTo(ArrayList()) { attach ->
                        ShowHomeworkAttachEntity(
                            attach.publicacion,
                            attach.adjunto,
                            attach.ruta,
                            attach.nombre,
                            attach.tipoArchivo,
                            attach.bytes,
                            attach.reenviado,
                            attach.cloudStorage,
                            attach.vista_previa,
                            attach.vista_previa_url,
                        )
                    }
                    // Recurses into the nested publicaciones, so depth follows the JSON nesting. A
                    // missing or empty nested list becomes an empty list, not null.
                    val publications = toEntities(it.internalPublicaciones)

                    // Arguments are positional and mostly of the same String type, so reordering
                    // either these locals or the entity's parameters would silently swap values.
                    ShowHomeworkPublicationEntity(
                        publication,
                        user,
                        publicationDate,
                        text,
                        reviewed,
                        reviewedBy,
                        reviewDate,
                        late,
                        name,
                        institution,
                        code,
                        fullName,
                        userData,
                        publications,
                        attachments,
                        plainText,
                        htmlText,
                        userPhotoUrl,
                    )
                }
    }
}
