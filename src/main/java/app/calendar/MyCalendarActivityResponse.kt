/*
 * Gson model for one calendar activity, reached through each publication's act list in the
 * calendar response. Every property is a nullable String except the attachment list, so absent
 * keys arrive as null, and any number, date or flag carried here must be parsed by the code that
 * reads it. Each SerializedName string is the JSON key that is matched. The Kotlin property can be
 * renamed safely, but editing the annotation text breaks the mapping.
 */
package app.calendar

import homework.ShowHomeworkAttachResponse
import com.google.gson.annotations.SerializedName

/**
 * Several properties differ from their keys, such as tipoIcono for tipo_icono, fecVigFin for
 * fecvigfin and cursoR for curso_r, while mau_proveedor keeps the key's snake case. The adjuntos
 * list holds ShowHomeworkAttachResponse items and is separate from the single adjunto string. As a
 * data class, equality, hashCode, copy and toString cover all these properties, so two activities
 * with identical fields compare equal.
 */
data class MyCalendarActivityResponse(
    @SerializedName("publicacion") val publicacion: String?,
    @SerializedName("titulo") val titulo: String?,
    @SerializedName("titulo2") val titulo2: String?,
    @SerializedName("fecpub") val fecpub: String?,
    @SerializedName("tipo") val tipo: String?,
    @SerializedName("tipodes") val tipodes: String?,
    @SerializedName("subtipo") val subtipo: String?,
    @SerializedName("subtipodes") val subtipodes: String?,
    @SerializedName("tipo_icono") val tipoIcono: String?,
    @SerializedName("pt_fecent") val ptFecent: String?,
    @SerializedName("pt_curso") val ptCurso: String?,
    @SerializedName("icono") val icono: String?,
    @SerializedName("r") val r: String?,
    @SerializedName("g") val g: String?,
    @SerializedName("b") val b: String?,
    @SerializedName("adjunto") val adjunto: String?,
    @SerializedName("adjuntos") val adjuntos: List<ShowHomeworkAttachResponse>?,
    @SerializedName("leido") val leido: String?,
    @SerializedName("responder") val responder: String?,
    @SerializedName("responsabilidad") val responsabilidad: String?,
    @SerializedName("fecent") val fecent: String?,
    @SerializedName("fecres") val fecres: String?,
    @SerializedName("fecrev") val fecrev: String?,
    @SerializedName("fecvigfin") val fecVigFin: String?,
    @SerializedName("fecvigini") val fecVigIni: String?,
    @SerializedName("mau_proveedor") val mau_proveedor: String?,
    @SerializedName("asistencia_estado") val asistenciaEstado: String?,
    @SerializedName("asistencia_fecha") val asistenciaFecha: String?,
    @SerializedName("leido_a") val leidoA: String?,
    @SerializedName("salon") val salon: String?,
    @SerializedName("salondes") val salondes: String?,
    @SerializedName("curso") val curso: String?,
    @SerializedName("grupo") val grupo: String?,
    @SerializedName("periodo") val periodo: String?,
    @SerializedName("unidad") val unidad: String?,
    @SerializedName("sesion") val sesion: String?,
    @SerializedName("flgModificar") val flgModificar: String?,
    @SerializedName("curso_r") val cursoR: String?,
    @SerializedName("curso_g") val cursoG: String?,
    @SerializedName("curso_b") val cursoB: String?,
    @SerializedName("curso_rt") val cursoRt: String?,
    @SerializedName("curso_gt") val cursoGt: String?,
    @SerializedName("curso_bt") val cursoBt: String?,
    @SerializedName("curnom") val curnom: String?,
    @SerializedName("curabr") val curabr: String?,
    @SerializedName("nombres") val nombres: String?,
    @SerializedName("nivel") val nivel: String?,
    @SerializedName("grado") val grado: String?,
    @SerializedName("seccion") val seccion: String?,
    @SerializedName("fecentf") val fecentf: String?,
    @SerializedName("texto") val texto: String?
)
