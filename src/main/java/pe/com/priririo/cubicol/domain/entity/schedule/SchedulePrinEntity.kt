/*
 * Wraps a single nullable ScheduleEntity under the horario property.
 */
package pe.com.priririo.cubicol.domain.entity.schedule

data class SchedulePrinEntity(
    val horario: ScheduleEntity?
)
