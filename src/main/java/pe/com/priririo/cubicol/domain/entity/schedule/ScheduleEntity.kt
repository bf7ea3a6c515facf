/*
 * Carries a nullable existence flag, a type string and a URL for a schedule.
 */
package pe.com.priririo.cubicol.domain.entity.schedule

data class ScheduleEntity(
    val exists: Boolean?,
    val type: String?,
    val url: String?
)
