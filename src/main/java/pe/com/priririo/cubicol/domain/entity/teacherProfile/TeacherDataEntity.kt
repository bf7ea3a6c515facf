/*
 * Bundles config, perfil and the cursos list; any of them may be null, and a null list differs
 * from an empty one.
 */
package pe.com.priririo.cubicol.domain.entity.teacherProfile

data class TeacherDataEntity(
    val config: TeacherProfileConfigEntity?,
    val perfil: TeacherProfileEntity?,
    val cursos: List<TeacherCoursesEntity>?
)
