/*
 * Builds the homework entity from the response. Publications are converted by
 * ShowHomeworkPublicationResponse.toEntities, and each rubric is copied field by field.
 */
package showhomework

import homework.ShowHomeworkMainResponse
import homework.ShowHomeworkPublicationResponse
import pe.com.priririo.cubicol.domain.entity.showHomework.RubricEntity
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkDataEntity
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkMainEntity

/** Maps the homework answers response (publications and rubrics) to its domain entity. */
class ShowHomeworkMapper {
    /**
     * A null datos gives null data, and a null rubrics list stays null.
     */
    fun map(response: ShowHomeworkMainResponse) = ShowHomeworkMainEntity(response.status, response.datos?.let { d ->
        ShowHomeworkDataEntity(ShowHomeworkPublicationResponse.toEntities(d.publicaciones), d.rubrics?.map {
            // The arguments are positional, so their order must match RubricEntity's constructor
            // exactly.
            RubricEntity(it.publicacion, it.rubrica, it.criterio, it.descripcion, it.escala, it.usureg, it.fecreg, it.usumod,
                it.fecmod, it.procal, it.evades, it.puntosMax, it.escalades, it.puntos, it.significado)
        })
    })
}
