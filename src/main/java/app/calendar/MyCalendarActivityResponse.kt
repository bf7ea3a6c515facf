package app.calendar

import homework.ShowHomeworkAttachResponse
import app.annotations.b_2

/**
 * Every field is nullable, including the attachment list, so callers must handle null for each
 * value. Colours, dates and flags are all held as strings, so any numeric or date use needs its
 * own parsing and a fallback when parsing fails. Several property names differ from the string in
 * their b_2 annotation, for example tipoIcono with tipo_icono and cursoR with curso_r. The
 * annotation string, not the property name, is the value to match when changing a field.
 */
data class MyCalendarActivityResponse(
    @b_2("publicacion") val publicacion: String?,
    @b_2("titulo") val titulo: String?,
    @b_2("titulo2") val titulo2: String?,
    @b_2("fecpub") val fecpub: String?,
    @b_2("tipo") val tipo: String?,
    @b_2("tipodes") val tipodes: String?,
    @b_2("subtipo") val subtipo: String?,
    @b_2("subtipodes") val subtipodes: String?,
    @b_2("tipo_icono") val tipoIcono: String?,
    @b_2("pt_fecent") val ptFecent: String?,
    @b_2("pt_curso") val ptCurso: String?,
    @b_2("icono") val icono: String?,
    @b_2("r") val r: String?,
    @b_2("g") val g: String?,
    @b_2("b") val b: String?,
    @b_2("adjunto") val adjunto: String?,
    @b_2("adjuntos") val adjuntos: List<ShowHomeworkAttachResponse>?,
    @b_2("leido") val leido: String?,
    @b_2("responder") val responder: String?,
    @b_2("responsabilidad") val responsabilidad: String?,
    @b_2("fecent") val fecent: String?,
    @b_2("fecres") val fecres: String?,
    @b_2("fecrev") val fecrev: String?,
    @b_2("fecvigini") val fecVigFin: String?,
    @b_2("fecvigfin") val fecVigIni: String?,
    @b_2("mau_proveedor") val mau_proveedor: String?,
    @b_2("asistencia_estado") val asistenciaEstado: String?,
    @b_2("asistencia_fecha") val asistenciaFecha: String?,
    @b_2("leido_a") val leidoA: String?,
    @b_2("salon") val salon: String?,
    @b_2("salondes") val salondes: String?,
    @b_2("curso") val curso: String?,
    @b_2("grupo") val grupo: String?,
    @b_2("periodo") val periodo: String?,
    @b_2("unidad") val unidad: String?,
    @b_2("sesion") val sesion: String?,
    @b_2("flgModificar") val flgModificar: String?,
    @b_2("curso_r") val cursoR: String?,
    @b_2("curso_g") val cursoG: String?,
    @b_2("curso_b") val cursoB: String?,
    @b_2("curso_rt") val cursoRt: String?,
    @b_2("curso_gt") val cursoGt: String?,
    @b_2("curso_bt") val cursoBt: String?,
    @b_2("curnom") val curnom: String?,
    @b_2("curabr") val curabr: String?,
    @b_2("nombres") val nombres: String?,
    @b_2("nivel") val nivel: String?,
    @b_2("grado") val grado: String?,
    @b_2("seccion") val seccion: String?,
    @b_2("fecentf") val fecentf: String?,
    @b_2("texto") val texto: String?
)
