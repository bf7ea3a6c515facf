/*
 * Wraps EditHomeworkRepository.geEditHomework as a BaseUseCase, sending the fixed
 * "publicacion-respuesta-editar" literal and then every Params field in declaration order.
 */
package pe.com.priririo.cubicol.domain.usecase.editHomework

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.editHomework.EditHomeworkMainEntity
import pe.com.priririo.cubicol.domain.repository.EditHomeworkRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetEditHomeworkUseCase(private val repository: EditHomeworkRepository) : BaseUseCase<EditHomeworkMainEntity, GetEditHomeworkUseCase.Params>() {

    /**
     * admin, access_classroom and teacher are required Booleans passed as they are; the six String
     * fields are nullable and reach the repository as empty strings when null.
     */
    override suspend fun run(params: Params): Either<Failure, EditHomeworkMainEntity> =
        repository.geEditHomework("publicacion-respuesta-editar", params.user.orEmpty(), params.admin, params.access_classroom, params.teacher, params.year.orEmpty(), params.local.orEmpty(), params.publication.orEmpty(), params.response.orEmpty(), params.aluCod.orEmpty())

    data class Params(val user: String?, val admin: Boolean, val access_classroom: Boolean, val teacher: Boolean, val year: String?, val local: String?, val publication: String?, val response: String?, val aluCod: String?)
}
