/*
 * Declares turning a schedule DTO into a SchedulePrinEntity.
 */
package app.schedule;

import schedule.ScheduleDto;
import pe.com.priririo.cubicol.domain.entity.schedule.SchedulePrinEntity;

public interface SchedulePrinMapper {

    SchedulePrinEntity toEntity(ScheduleDto dto);
}
