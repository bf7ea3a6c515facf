/*
 * Gson model for one record of a JSON response, holding every field as a nullable string. Gson
 * fills the properties by reflection from the JSON object keys named in each @SerializedName. A
 * key that is missing from the JSON leaves its property null, so every reader has to handle null.
 * Nothing is converted on the way in, so any parsing of a value into another type is up to the
 * caller.
 */
package homework.response

import com.google.gson.annotations.SerializedName

/**
 * Most keys match their property names exactly. The underscored keys map to camelCase properties,
 * for example "mau_proveedor" becomes mauProveedor and "meet_id" becomes meetId, so renaming a
 * property does not affect parsing while its annotation stays the same. Being a data class, it
 * gets equals, hashCode and copy over all properties.
 */
data class EditHomeworkDataResResponse(
    @SerializedName("publicacion") val publicacion: String?,
    @SerializedName("tipo") val tipo: String?,
    @SerializedName("subtippub") val subtippub: String?,
    @SerializedName("usuario") val usuario: String?,
    @SerializedName("fecpub") val fecpub: String?,
    @SerializedName("fecent") val fecent: String?,
    @SerializedName("titulo") val titulo: String?,
    @SerializedName("texto") val texto: String?,
    @SerializedName("estado") val estado: String?,
    @SerializedName("importancia") val importancia: String?,
    @SerializedName("lectura") val lectura: String?,
    @SerializedName("adjunto") val adjunto: String?,
    @SerializedName("usureg") val usureg: String?,
    @SerializedName("fecreg") val fecreg: String?,
    @SerializedName("usumod") val usumod: String?,
    @SerializedName("fecmod") val fecmod: String?,
    @SerializedName("fecvigini") val fecvigini: String?,
    @SerializedName("fecvigfin") val fecvigfin: String?,
    @SerializedName("orden") val orden: String?,
    @SerializedName("publicar") val publicar: String?,
    @SerializedName("responder") val responder: String?,
    @SerializedName("padre") val padre: String?,
    @SerializedName("asociacion") val asociacion: String?,
    @SerializedName("reaccionar") val reaccionar: String?,
    @SerializedName("comentar") val comentar: String?,
    @SerializedName("pubori") val pubori: String?,
    @SerializedName("matricula") val matricula: String?,
    @SerializedName("descargas") val descargas: String?,
    @SerializedName("empresa") val empresa: String?,
    @SerializedName("local") val local: String?,
    @SerializedName("usurev") val usurev: String?,
    @SerializedName("fecrev") val fecrev: String?,
    @SerializedName("envivo") val envivo: String?,
    @SerializedName("mau_proveedor") val mauProveedor: String?,
    @SerializedName("mau_app") val mauApp: String?,
    @SerializedName("mau_usuario") val mauUsuario: String?,
    @SerializedName("meet_id") val meetId: String?,
    @SerializedName("meet_codigo") val meetCodigo: String?,
    @SerializedName("tipo_libro") val tipoLibro: String?,
    @SerializedName("libro_enlace") val libroEnlace: String?,
    @SerializedName("auvflag") val auvflag: String?,
    @SerializedName("vc_bloqueo") val vcBloqueo: String?,
    @SerializedName("enlace") val enlace: String?
)
