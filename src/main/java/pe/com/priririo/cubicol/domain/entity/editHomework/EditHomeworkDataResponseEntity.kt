/*
 * Holds one flat record of text values with no logic of its own; every property is a nullable
 * String, so nothing here checks or parses the values, and a missing value simply stays null.
 */
package pe.com.priririo.cubicol.domain.entity.editHomework

/**
 * As a data class, equals, hashCode, toString and copy cover all 43 constructor properties; none
 * has a default, so any Kotlin call must pass all 43 arguments, even when they are null.
 */
data class EditHomeworkDataResponseEntity(
    val publicacion: String?,
    val tipo: String?,
    val subtippub: String?,
    val usuario: String?,
    val fecpub: String?,
    val fecent: String?,
    val titulo: String?,
    val texto: String?,
    val estado: String?,
    val importancia: String?,
    val lectura: String?,
    val adjunto: String?,
    val usureg: String?,
    val fecreg: String?,
    val usumod: String?,
    val fecmod: String?,
    val fecvigini: String?,
    val fecvigfin: String?,
    val orden: String?,
    val publicar: String?,
    val responder: String?,
    val padre: String?,
    val asociacion: String?,
    val reaccionar: String?,
    val comentar: String?,
    val pubori: String?,
    val matricula: String?,
    val descargas: String?,
    val empresa: String?,
    val local: String?,
    val usurev: String?,
    val fecrev: String?,
    val envivo: String?,
    val mau_proveedor: String?,
    val mau_app: String?,
    val mau_usuario: String?,
    val meet_id: String?,
    val meet_codigo: String?,
    val tipo_libro: String?,
    val libro_enlace: String?,
    val auvflag: String?,
    val vc_bloqueo: String?,
    val enlace: String?
)
