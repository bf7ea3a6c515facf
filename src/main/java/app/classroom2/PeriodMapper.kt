/*
 * Each method turns a possibly null list of classroom entities into an ArrayList of views, and
 * that list may itself be null. Units, courses and periods each have their own method.
 */
package app.classroom2

import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.AlreLiaRoomEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCPeriodEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCUnitsEntity
import pe.com.priririo.cubicol.model.CourseView
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.UnitView

/** Maps the virtual classroom's courses, periods and units to their views. */
interface PeriodMapper {
    fun toUnitViews(units: List<VCUnitsEntity>?): ArrayList<UnitView>?
    fun toCourseViews(from: List<AlreLiaRoomEntity>?): ArrayList<CourseView>?
    fun toPeriodViews(from: List<VCPeriodEntity>?): ArrayList<PeriodView>?
}
