/*
 * Requests homework edit data from the endpoint using ten parameters, three of them Boolean flags,
 * and maps a successful response into the domain entity with the injected mapper. Both
 * collaborators are constructor-injected, and the endpoint is reached through an import alias for
 * its interface.
 */
package data.repository

import pe.com.priririo.cubicol.data.network.source.IEditHomeworkEndPoints as EditHomeworkEndPoints
import edithomework.EditHomeworkMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.editHomework.EditHomeworkMainEntity
import pe.com.priririo.cubicol.domain.repository.EditHomeworkRepository
import homework.response.EditHomeworkMainResponse

class EditHomeworkRepositoryImpl(
    private val source: EditHomeworkEndPoints,
    private val mapper: EditHomeworkMapper
): EditHomeworkRepository {
    override suspend fun geEditHomework(
        login: String,
        optionQualification: String,
        sendEval: Boolean,
        confirm: Boolean,
        optionEval: Boolean,
        semanaParcial: String,
        claveTarea: String,
        numeroTarea: String,
        fechaTarea: String,
        tipoTarea: String
    ): Either<Failure, EditHomeworkMainEntity> {
        // Parameters are passed positionally in the order this method declares them, so reordering
        // either signature changes which value the endpoint receives.
        val either = source.getEditHomework(
            login, optionQualification, sendEval, confirm, optionEval, semanaParcial, claveTarea, numeroTarea, fechaTarea, tipoTarea
        )
        return when (either) {
            is Either.Right -> Either.Right(mapper.map(either.b as EditHomeworkMainResponse))
            is Either.Left -> Either.Left(either.a)
            else -> TODO()
        }
    }
}
