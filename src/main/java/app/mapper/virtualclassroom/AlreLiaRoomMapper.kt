/*
 * Converts the virtual classroom answers for courses and for periods into their domain entities.
 * Fields are copied one for one, and null is kept wherever a data block or list is missing.
 */
package app.mapper.virtualclassroom

import alrelia.AlreLiaRoomPrinResponse
import alrelia.VCPeriodPrinResponse
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.AlreLiaRoomDataEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.AlreLiaRoomEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.AlreLiaRoomPrinEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCPeriodDataEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCPeriodEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCPeriodPrinEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCUnitsEntity

/** Maps the virtual classroom responses (courses, periods) to their domain entities. */
class AlreLiaRoomMapper {
    /**
     * The argument must be an AlreLiaRoomPrinResponse; anything else makes the cast throw
     * ClassCastException before any mapping starts.
     */
    fun map(response: Any): AlreLiaRoomPrinEntity = (response as AlreLiaRoomPrinResponse).let { r ->
        AlreLiaRoomPrinEntity(r.status, r.datos?.let { d ->
            AlreLiaRoomDataEntity(d.cursos?.map {
                AlreLiaRoomEntity(it.curso, it.curnom, it.curabr, it.empcod, it.salon, it.salondes, it.nivel, it.grado, it.seccion,
                    it.grupo, it.gruponom, it.grupoabr, it.r, it.g, it.b, it.rt, it.gt, it.bt, it.responsable, it.urlFotoResponsable, it.totalNl)
            })
        })
    }

    /**
     * Each period's unit list is mapped inside it. A period without units gets null units while
     * its other fields are still filled.
     */
    fun mapPeriod(response: VCPeriodPrinResponse) = VCPeriodPrinEntity(response.status, response.datos?.let { d ->
        VCPeriodDataEntity(d.periodos?.map { p ->
            VCPeriodEntity(p.pernum, p.descripcion, p.fecini, p.fecfin, p.unidades?.map { VCUnitsEntity(it.unidad, it.descripcion, it.fecini, it.fecfin) })
        })
    })
}
