/*
 * Turns classroom period, unit and course entities into view models, copying their fields and
 * stamping each item with the primary and/or secondary background colour read from the injected
 * SecureStorage. Each public mapper returns null for a null input and a new ArrayList otherwise,
 * so an empty input gives an empty list. Period mapping also maps each period's nested units
 * through the private helper, which builds units the same way toUnitViews does.
 */
package app.classroom2

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCPeriodEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCUnitsEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.AlreLiaRoomEntity
import pe.com.priririo.cubicol.model.CourseView
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.UnitView

class ClassroomMapper(val secure: SecureStorage): PeriodMapper {
    override fun toUnitViews(
        units: List<VCUnitsEntity>?
    ): ArrayList<UnitView>? {
        // Both colours are read from storage once per unit, so each item reflects whatever the
        // storage holds at mapping time.
        return units?.map { unit ->
            UnitView(
                code = unit.unidad,
                init = unit.fecini,
                finish = unit.fecfin,
                name = unit.descripcion,
                profile = secure.getPrimaryBackgroundColor(),
                user = secure.getSecondaryBackgroundColor()
            )
        }?.let {
            ArrayList(it)
        }
    }

    override fun toCourseViews(from: List<AlreLiaRoomEntity>?): ArrayList<CourseView>? {
        // Arguments are positional, so their order must follow the CourseView constructor; the r,
        // g and b fields pass through unchanged.
        return from?.map { classroom: AlreLiaRoomEntity ->
            CourseView(
                classroom.curso,
                classroom.curNom,
                classroom.salonDes,
                classroom.url_foto_responsable,
                classroom.responsable,
                classroom.salon,
                classroom.empCod,
                classroom.grupo,
                classroom.r,
                classroom.g,
                classroom.b,
                secure.getPrimaryBackgroundColor(),
                secure.getSecondaryBackgroundColor()
            )
        }?.let {
            ArrayList(it)
        }
    }

    override fun toPeriodViews(
        from: List<VCPeriodEntity>?
    ): ArrayList<PeriodView>? {
        return from?.let {
            ArrayList(it.map { period ->
                PeriodView(
                    code = period.pernum,
                    name = period.descripcion,
                    init = period.fecini,
                    finish = period.fecfin,
                    units = units(period),
                    user = secure.getSecondaryBackgroundColor()
                )
            })
        }
    }

    private fun units(
        period: VCPeriodEntity
    ) : ArrayList<UnitView>? {
        // A period whose units list is null gets a null units field, not an empty list.
        return period.units?.let { units ->
            ArrayList(units.map { unit ->
                UnitView(
                    code = unit.unidad,
                    init = unit.fecini,
                    finish = unit.fecfin,
                    name = unit.descripcion,
                    profile = secure.getPrimaryBackgroundColor(),
                    user = secure.getSecondaryBackgroundColor()
                )
            })
        }
    }
}
