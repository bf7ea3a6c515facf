/*
 * Pairs a response status with optional teacher data; both may be null.
 */
package pe.com.priririo.cubicol.domain.entity.teacherProfile

data class TeacherProfilePrinEntity(
    val status: String?,
    val datos: TeacherDataEntity?
)
