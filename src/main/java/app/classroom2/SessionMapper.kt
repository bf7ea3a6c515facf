/*
 * Maps a session response into category views, one per session, copying course, group, period,
 * unit, session, title and date fields and taking the colour from SecureStorage for each session.
 */
package app.classroom2

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCSessionPrinEntity
import pe.com.priririo.cubicol.model.CategoryView

class SessionMapper(val secure: SecureStorage) : ExamSelectRepository {

    override fun toCategoryViews(entity: VCSessionPrinEntity?): ArrayList<CategoryView>? {
        // A null entity, null datos or null sesiones all yield null; an empty sesiones list yields
        // an empty ArrayList.
        return entity?.datos?.sesiones?.let { sesiones ->
            ArrayList(sesiones.map { session ->
                CategoryView(
                    course = session.curso,
                    group = session.grupo,
                    period = session.periodo,
                    unit = session.unidad,
                    session = session.sesion,
                    name = session.titulo,
                    // The chip's colour when selected: the school's secondary colour, as for periods.
                    color = secure.getSecondaryBackgroundColor(),
                    fIni = session.fecini,
                    fFin = session.fecfin
                )
            })
        }
    }
}
