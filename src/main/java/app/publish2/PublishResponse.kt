/*
 * Maps one JSON object into a Kotlin value through Gson. Each property is bound to a JSON key by
 * @SerializedName, so the Kotlin name can differ from the wire name: the key publicaciones fills
 * publishes, respondio fills answered, and res_vigente fills resVig. Most scalars are held as
 * String. Five are Boolean: answered, reviewed, resFlag, resVig and esVideo. Three keys hold
 * arrays of nested objects: publicaciones, adjuntos and rubricas. Gson deserializes each element
 * into PublishesResponse, PublishAttachResponse and RubricResponse, so this one type carries a
 * whole tree of related records.
 */
package app.publish2

import com.google.gson.annotations.SerializedName
import homework.RubricResponse

/**
 * Every property is nullable and has no default, because Gson fills fields reflectively and leaves
 * absent keys as null rather than running Kotlin's constructor checks, so callers must handle null
 * for any key the payload omits. Gson's String adapter also accepts JSON numbers and booleans and
 * stores their text, so a value sent as 5 arrives here as "5". Any numeric parsing of these
 * strings is left to the code that reads them. A JSON object or array sent where a String property
 * expects a scalar makes deserialization fail. Because this is a data class, equals, hashCode and
 * copy cover all properties, including the nested lists. Two instances are therefore equal only
 * when every field and every list element compare equal.
 */
data class PublishResponse(
    @SerializedName("publicacion")
    val publicacion: String?,

    @SerializedName("tipo")
    val tipo: String?,

    @SerializedName("subtippub")
    val subtippub: String?,

    @SerializedName("usuario")
    val usuario: String?,

    @SerializedName("titulo")
    val titulo: String?,

    @SerializedName("texto")
    val texto: String?,

    @SerializedName("fecpub")
    val fecpub: String?,

    @SerializedName("adjunto")
    val adjunto: String?,

    @SerializedName("publicar")
    val publicar: String?,

    @SerializedName("responder")
    val responder: String?,

    @SerializedName("padre")
    val padre: String?,

    @SerializedName("reaccionar")
    val reaccionar: String?,

    @SerializedName("comentar")
    val comentar: String?,

    @SerializedName("asociacion")
    val asociacion: String?,

    @SerializedName("fecvigini")
    val fecvigini: String?,

    @SerializedName("fecvigfin")
    val fecvigfin: String?,

    @SerializedName("mau_proveedor")
    val mauProveedor: String?,

    @SerializedName("mau_app")
    val mauApp: String?,

    @SerializedName("mau_usuario")
    val mauUsuario: String?,

    @SerializedName("meet_id")
    val meetId: String?,

    @SerializedName("fecent")
    val fecent: String?,

    @SerializedName("leidos")
    val leidos: String?,

    @SerializedName("nombre")
    val nombre: String?,

    @SerializedName("perfil")
    val perfil: String?,

    @SerializedName("pernom")
    val pernom: String?,

    @SerializedName("tipodes")
    val tipodes: String?,

    @SerializedName("tipo_icono")
    val tipoIcono: String?,

    @SerializedName("icono")
    val icono: String?,

    @SerializedName("tipodes_plu")
    val tipodesPlu: String?,

    @SerializedName("genero")
    val genero: String?,

    @SerializedName("accion")
    val accion: String?,

    @SerializedName("generico")
    val generico: String?,

    @SerializedName("pt_curso")
    val ptCurso: String?,

    @SerializedName("pt_fecent")
    val ptFecent: String?,

    @SerializedName("fa_codigo")
    val faCodigo: String?,

    @SerializedName("responsabilidad")
    val responsabilidad: String?,

    @SerializedName("subtipo")
    val subtipo: String?,

    @SerializedName("subtipodes")
    val subtipodes: String?,

    @SerializedName("color")
    val color: String?,

    @SerializedName("r")
    val r: String?,

    @SerializedName("g")
    val g: String?,

    @SerializedName("b")
    val b: String?,

    @SerializedName("rt")
    val rt: String?,

    @SerializedName("gt")
    val gt: String?,

    @SerializedName("bt")
    val bt: String?,

    @SerializedName("leido")
    val leido: String?,

    @SerializedName("salon")
    val salon: String?,

    @SerializedName("curso")
    val curso: String?,

    @SerializedName("grupo")
    val grupo: String?,

    @SerializedName("periodo")
    val periodo: String?,

    @SerializedName("unidad")
    val unidad: String?,

    @SerializedName("sesion")
    val sesion: String?,

    @SerializedName("salondes")
    val salondes: String?,

    @SerializedName("nivel")
    val nivel: String?,

    @SerializedName("grado")
    val grado: String?,

    @SerializedName("seccion")
    val seccion: String?,

    @SerializedName("nombres")
    val nombres: String?,

    @SerializedName("fecres")
    val fecres: String?,

    @SerializedName("fecrev")
    val fecrev: String?,

    @SerializedName("asistencia_estado")
    val asistenciaEstado: String?,

    @SerializedName("curnom")
    val curnom: String?,

    @SerializedName("curabr")
    val curabr: String?,

    @SerializedName("gruponom")
    val gruponom: String?,

    @SerializedName("grupoabr")
    val grupoabr: String?,

    @SerializedName("periododes")
    val periododes: String?,

    @SerializedName("unidaddes")
    val unidaddes: String?,

    @SerializedName("sesion_titulo")
    val sesionTitulo: String?,

    @SerializedName("sesion_fecini")
    val sesionFecini: String?,

    @SerializedName("sesion_fecfin")
    val sesionFecfin: String?,

    @SerializedName("fechaini")
    val fechaini: String?,

    @SerializedName("fechafin")
    val fechafin: String?,

    @SerializedName("publicaciones")
    val publishes: List<PublishesResponse>?,

    @SerializedName("publico")
    val publico: String?,

    @SerializedName("numrpt")
    val numrpt: String?,

    @SerializedName("adjuntos")
    val adjuntos: List<PublishAttachResponse>?,

    @SerializedName("texto_app")
    val textoApp: String?,

    @SerializedName("texto_app_html")
    val textoAppHtml: String?,

    @SerializedName("url_foto_usuario")
    val urlFotoUsuario: String?,

    @SerializedName("respondio")
    val answered: Boolean?,

    @SerializedName("res_etiqueta")
    val answerLabel: String?,

    @SerializedName("revisado")
    val reviewed: Boolean?,

    @SerializedName("res_flag")
    val resFlag: Boolean?,

    @SerializedName("res_vigente")
    val resVig: Boolean?,

    @SerializedName("urlVideo")
    val urlVideo: String?,

    @SerializedName("esVideo")
    val esVideo: Boolean?,

    @SerializedName("rubricas")
    val rubrics: List<RubricResponse>?,

    @SerializedName("vc_ver_grabacion")
    val verVerabacion: String?
)
