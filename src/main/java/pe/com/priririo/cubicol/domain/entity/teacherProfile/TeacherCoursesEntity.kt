/*
 * Flat, immutable record of one course entry in which every field is a nullable String, so a
 * missing value arrives as null and never as a default, and callers must handle null before
 * parsing or displaying any field.
 */
package pe.com.priririo.cubicol.domain.entity.teacherProfile

data class TeacherCoursesEntity(
    val curso: String?,
    val curnom: String?,
    val curabr: String?,
    val empcod: String?,
    val salon: String?,
    val salondes: String?,
    val nivel: String?,
    val grado: String?,
    val seccion: String?,
    val grupo: String?,
    val gruponom: String?,
    val grupoabr: String?,
    val r: String?,
    val g: String?,
    val b: String?,
    val rt: String?,
    val gt: String?,
    val bt: String?,
)
