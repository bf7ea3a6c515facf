/*
 * Contract for showing homework: it takes the edit call's arguments minus fechaTarea, with
 * sendEval, confirm and optionEval still adjacent Booleans.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkMainEntity

interface ShowHomeworkRepository {
    suspend fun getShowMakeHomework(login: String, optionQualification: String, sendEval: Boolean, confirm: Boolean, optionEval: Boolean, semanaParcial: String, claveTarea: String, numeroTarea: String, tipoTarea: String): Either<Failure, ShowHomeworkMainEntity>
}
