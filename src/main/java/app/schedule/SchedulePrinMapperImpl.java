/*
 * Wraps a schedule DTO's detail in a SchedulePrinEntity, copying its active flag, label and
 * description into a ScheduleEntity.
 */
package app.schedule;

import schedule.ScheduleDto;
import pe.com.priririo.cubicol.domain.entity.schedule.ScheduleEntity;
import pe.com.priririo.cubicol.domain.entity.schedule.SchedulePrinEntity;

public final class SchedulePrinMapperImpl implements SchedulePrinMapper {

    @Override
    public final SchedulePrinEntity toEntity(ScheduleDto dto) {
        // A null detail gives a null inner entity rather than an exception.
        return new SchedulePrinEntity(
                dto.detail != null ? new ScheduleEntity(
                        dto.detail.isActive,
                        dto.detail.label,
                        dto.detail.description) : null
        );
    }

}
