package homework.response

import app.annotations.b_2

/**
 * Every field is a nullable String keyed by the JSON name in b_2, so dates, flags and counts
 * arrive as text and a missing key maps to null.
 */
data class EditHomeworkDataResResponse(
    @b_2("publicacion") val publicacion: String?,
    @b_2("tipo") val tipo: String?,
    @b_2("subtippub") val subtippub: String?,
    @b_2("usuario") val usuario: String?,
    @b_2("fecpub") val fecpub: String?,
    @b_2("fecent") val fecent: String?,
    @b_2("titulo") val titulo: String?,
    @b_2("texto") val texto: String?,
    @b_2("estado") val estado: String?,
    @b_2("importancia") val importancia: String?,
    @b_2("lectura") val lectura: String?,
    @b_2("adjunto") val adjunto: String?,
    @b_2("usureg") val usureg: String?,
    @b_2("fecreg") val fecreg: String?,
    @b_2("usumod") val usumod: String?,
    @b_2("fecmod") val fecmod: String?,
    @b_2("fecvigini") val fecvigini: String?,
    @b_2("fecvigfin") val fecvigfin: String?,
    @b_2("orden") val orden: String?,
    @b_2("publicar") val publicar: String?,
    @b_2("responder") val responder: String?,
    @b_2("padre") val padre: String?,
    @b_2("asociacion") val asociacion: String?,
    @b_2("reaccionar") val reaccionar: String?,
    @b_2("comentar") val comentar: String?,
    @b_2("pubori") val pubori: String?,
    @b_2("matricula") val matricula: String?,
    @b_2("descargas") val descargas: String?,
    @b_2("empresa") val empresa: String?,
    @b_2("local") val local: String?,
    @b_2("usurev") val usurev: String?,
    @b_2("fecrev") val fecrev: String?,
    @b_2("envivo") val envivo: String?,
    @b_2("mau_proveedor") val mauProveedor: String?,
    @b_2("mau_app") val mauApp: String?,
    @b_2("mau_usuario") val mauUsuario: String?,
    @b_2("meet_id") val meetId: String?,
    @b_2("meet_codigo") val meetCodigo: String?,
    @b_2("tipo_libro") val tipoLibro: String?,
    @b_2("libro_enlace") val libroEnlace: String?,
    @b_2("auvflag") val auvflag: String?,
    @b_2("vc_bloqueo") val vcBloqueo: String?,
    @b_2("enlace") val enlace: String?
)
