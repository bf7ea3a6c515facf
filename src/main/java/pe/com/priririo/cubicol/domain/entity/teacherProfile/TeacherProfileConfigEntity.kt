/*
 * Holds three nullable Boolean flags; null is a third state distinct from false, so callers must
 * choose a default.
 */
package pe.com.priririo.cubicol.domain.entity.teacherProfile

data class TeacherProfileConfigEntity(
    val flgSeeEmail: Boolean?,
    val flgSeeProfile: Boolean?,
    val flgSeeDateBorn: Boolean?
)
