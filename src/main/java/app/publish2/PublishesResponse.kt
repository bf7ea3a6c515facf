/*
 * Gson model for a single publication record: each key named in a @SerializedName maps to one
 * nullable field, and the attachment arrives as a nested PublishAttachResponse object. A key the
 * server omits, or sends as null, leaves that field null, so every reader must handle null on any
 * field.
 */
package app.publish2

import com.google.gson.annotations.SerializedName

/**
 * The fec* and fecha* values and the parts r, g, b, rt, gt and bt are kept as raw strings. Gson's
 * String adapter turns a JSON number or boolean into its text, so parsing them into numbers is up
 * to the caller, and a malformed value fails only there. All fields are vals, so a record is not
 * changed after parsing; copy() builds an altered one. The generated equals compares every field,
 * including the nested adjunto.
 */
data class PublishesResponse(
    @SerializedName("publicacion") val publicacion: String?,
    @SerializedName("tipo") val tipo: String?,
    @SerializedName("subtippub") val subtippub: String?,
    @SerializedName("usuario") val usuario: String?,
    @SerializedName("titulo") val titulo: String?,
    @SerializedName("texto") val texto: String?,
    @SerializedName("fecpub") val fecpub: String?,
    @SerializedName("adjunto") val adjunto: PublishAttachResponse?,
    @SerializedName("publicar") val publicar: String?,
    @SerializedName("responder") val responder: String?,
    @SerializedName("padre") val padre:String?,
    @SerializedName("reaccionar") val reaccionar: String?,
    @SerializedName("comentar") val comentar: String?,
    @SerializedName("asociacion") val asociacion: String?,
    @SerializedName("fecvigini") val fecvigini: String?,
    @SerializedName("fecvigfin") val fecvigfin: String?,
    @SerializedName("mau_proveedor") val mauProveedor: String?,
    @SerializedName("mau_app") val mauApp: String?,
    @SerializedName("mau_usuario") val mauUsuario: String?,
    @SerializedName("meet_id") val meetId: String?,
    @SerializedName("fecent") val fecent: String?,
    @SerializedName("leidos") val leidos: String?,
    @SerializedName("nombre") val nombre: String?,
    @SerializedName("perfil") val perfil: String?,
    @SerializedName("pernom") val pernom: String?,
    @SerializedName("tipodes") val tipodes: String?,
    @SerializedName("tipo_icono") val tipoIcono: String?,
    @SerializedName("icono") val icono: String?,
    @SerializedName("tipodes_plu") val tipodesPlu: String?,
    @SerializedName("genero") val genero: String?,
    @SerializedName("accion") val accion: String?,
    @SerializedName("generico") val generico: String?,
    @SerializedName("pt_curso") val ptCurso: String?,
    @SerializedName("pt_fecent") val ptFecent: String?,
    @SerializedName("fa_codigo") val faCodigo: String?,
    @SerializedName("responsabilidad") val responsabilidad: String?,
    @SerializedName("subtipo") val subtipo: String?,
    @SerializedName("subtipodes") val subtipodes: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("r") val r: String?,
    @SerializedName("g") val g: String?,
    @SerializedName("b") val b: String?,
    @SerializedName("rt") val rt: String?,
    @SerializedName("gt") val gt: String?,
    @SerializedName("bt") val bt: String?,
    @SerializedName("leido") val leido: String?,
    @SerializedName("fechaini") val fechaini: String?,
    @SerializedName("fechafin") val fechafin: String?
)
