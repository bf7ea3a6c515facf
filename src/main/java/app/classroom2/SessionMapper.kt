package app.classroom2

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCSessionPrinEntity
import pe.com.priririo.cubicol.model.CategoryView

class SessionMapper(val secure: SecureStorage) : ExamSelectRepository {

    /**
     * A null entity, or a null datos or sesiones, gives null rather than an empty list. An empty
     * sesiones gives an empty list.
     */
    override fun toCategoryViews(entity: VCSessionPrinEntity?): ArrayList<CategoryView>? {
        // The user code is read from secure storage for every session, so each view carries the
        // code current at mapping time.
        return entity?.datos?.sesiones?.let { sesiones ->
            ArrayList(sesiones.map { session ->
                CategoryView(
                    course = session.curso,
                    group = session.grupo,
                    period = session.periodo,
                    unit = session.unidad,
                    session = session.sesion,
                    sessionName = session.titulo,
                    user = secure.userCode,
                    startDate = session.fecini,
                    finishDate = session.fecfin
                )
            })
        }
    }
}
