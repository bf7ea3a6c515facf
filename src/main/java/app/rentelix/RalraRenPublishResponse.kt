/*
 * Gson reads each publication entry from a JSON response into this record, with every
 * `SerializedName` mapping a JSON key to a property. All properties are nullable, so a key that is
 * missing or null in the JSON simply leaves the property null. Dates, counts and colour components
 * are kept as raw strings, and nothing here parses them. Entries nest in two ways: `adjuntos`
 * holds `RalraRenAttachment` items, and `relacionados` holds more publications of this same type.
 * That nesting can repeat as deep as the JSON goes.
 */
package app.rentelix

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, it gets `equals`, `hashCode` and `copy` over every constructor property,
 * including both lists. Because `related` holds the same type, comparing or hashing two entries
 * walks through every nested related entry, to whatever depth the JSON gave. The hand-written
 * `toString` goes through the same nesting, since `$related` prints each inner entry with this
 * method. Most labels in the text repeat the JSON key, but a few do not: `tipo_libro` prints as
 * `tipoLibro`, `cantidad_vistas` as `cant_visitas` and `relacionados` as `sameBooks`. Anything
 * that searches log output should look for those printed labels, not the JSON keys.
 */
data class RalraRenPublishResponse(
    @SerializedName("publicacion") val publication: String?,
    @SerializedName("tipo") val type: String?,
    @SerializedName("subtippub") val subtypePub: String?,
    @SerializedName("usuario") val user: String?,
    @SerializedName("titulo") val title: String?,
    @SerializedName("texto") val text: String?,
    @SerializedName("fecpub") val publicationDate: String?,
    @SerializedName("adjunto") val attachment: String?,
    @SerializedName("publicar") val publish: String?,
    @SerializedName("responder") val reply: String?,
    @SerializedName("padre") val parent: String?,
    @SerializedName("tipo_libro") val bookType: String?,
    @SerializedName("libro_enlace") val bookLink: String?,
    @SerializedName("reaccionar") val react: String?,
    @SerializedName("comentar") val comment: String?,
    @SerializedName("asociacion") val association: String?,
    @SerializedName("fecvigini") val validFrom: String?,
    @SerializedName("fecvigfin") val validUntil: String?,
    @SerializedName("mau_proveedor") val mauProvider: String?,
    @SerializedName("mau_app") val mauApp: String?,
    @SerializedName("mau_usuario") val mauUser: String?,
    @SerializedName("meet_id") val meetId: String?,
    @SerializedName("fecent") val entryDate: String?,
    @SerializedName("nombre") val name: String?,
    @SerializedName("perfil") val profile: String?,
    @SerializedName("pernom") val personName: String?,
    @SerializedName("tipodes") val typeDescription: String?,
    @SerializedName("tipo_icono") val iconType: String?,
    @SerializedName("icono") val icon: String?,
    @SerializedName("tipodes_plu") val typeDescriptionPlural: String?,
    @SerializedName("genero") val gender: String?,
    @SerializedName("accion") val action: String?,
    @SerializedName("generico") val generic: String?,
    @SerializedName("pt_curso") val ptCourse: String?,
    @SerializedName("pt_fecent") val ptEntryDate: String?,
    @SerializedName("fa_codigo") val faCode: String?,
    @SerializedName("responsabilidad") val responsibility: String?,
    @SerializedName("subtipo") val subtype: String?,
    @SerializedName("subtipodes") val subtypeDescription: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("r") val red: String?,
    @SerializedName("g") val green: String?,
    @SerializedName("b") val blue: String?,
    @SerializedName("rt") val redText: String?,
    @SerializedName("gt") val greenText: String?,
    @SerializedName("bt") val blueText: String?,
    @SerializedName("leido") val read: String?,
    @SerializedName("fechaini") val startDate: String?,
    @SerializedName("fechafin") val endDate: String?,
    @SerializedName("adjuntos") val attachments: List<RalraRenAttachment>?,
    @SerializedName("autor") val author: String?,
    @SerializedName("ano") val year: String?,
    @SerializedName("cantidad_vistas") val viewCount: String?,
    @SerializedName("relacionados") val related: List<RalraRenPublishResponse>?
) {
    // Labels use the original field names rather than the property names.
    override fun toString(): String =
        "RalraRenPublishesResponse(publicacion=$publication, tipo=$type, subtippub=$subtypePub" +
            ", usuario=$user, titulo=$title, texto=$text, fecpub=$publicationDate, adjunto=$attachment" +
            ", publicar=$publish, responder=$reply, padre=$parent, tipoLibro=$bookType, libroEnlace=$bookLink" +
            ", reaccionar=$react, comentar=$comment, asociacion=$association, fecvigini=$validFrom" +
            ", fecvigfin=$validUntil, mauProveedor=$mauProvider, mauApp=$mauApp, mauUsuario=$mauUser" +
            ", meetId=$meetId, fecent=$entryDate, nombre=$name, perfil=$profile, pernom=$personName" +
            ", tipodes=$typeDescription, tipoIcono=$iconType, icono=$icon, tipodesPlu=$typeDescriptionPlural" +
            ", genero=$gender, accion=$action, generico=$generic, ptCurso=$ptCourse, ptFecent=$ptEntryDate" +
            ", faCodigo=$faCode, responsabilidad=$responsibility, subtipo=$subtype, subtipodes=$subtypeDescription" +
            ", color=$color, r=$red, g=$green, b=$blue, rt=$redText, gt=$greenText, bt=$blueText" +
            ", leido=$read, fechaini=$startDate, fechafin=$endDate, adjuntos=$attachments, autor=$author" +
            ", ano=$year, cant_visitas=$viewCount, sameBooks=$related)"
}
