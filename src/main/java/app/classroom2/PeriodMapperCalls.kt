/*
 * Lets the view models call the mappers by their own names. mapPeriods, mapClassRooms and mapUnits
 * forward to PeriodMapper, and map forwards to ExamSelectRepository; nulls pass through unchanged
 * and no logic is added.
 */
package app.classroom2

import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.AlreLiaRoomEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCPeriodEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCSessionPrinEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCUnitsEntity

// The view models' names for the PeriodMapper and ExamSelectRepository calls.
fun PeriodMapper.mapPeriods(periods: List<VCPeriodEntity>?) = toPeriodViews(periods)
fun PeriodMapper.mapClassRooms(courses: List<AlreLiaRoomEntity>?) = toCourseViews(courses)
fun PeriodMapper.mapUnits(units: List<VCUnitsEntity>?) = toUnitViews(units)
fun ExamSelectRepository.map(entity: VCSessionPrinEntity?) = toCategoryViews(entity)
