/*
 * Contract for editing homework with ten arguments; sendEval, confirm and optionEval are adjacent
 * Booleans, so swapping them compiles without error.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.editHomework.EditHomeworkMainEntity

interface EditHomeworkRepository {
    suspend fun geEditHomework(login: String, optionQualification: String, sendEval: Boolean, confirm: Boolean, optionEval: Boolean, semanaParcial: String, claveTarea: String, numeroTarea: String, fechaTarea: String, tipoTarea: String): Either<Failure, EditHomeworkMainEntity>
}
