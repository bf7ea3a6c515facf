/*
 * Wraps MakeHomeworkRepository.getMakeHomework as a BaseUseCase, forwarding all fourteen Params
 * fields in declaration order.
 */
package pe.com.priririo.cubicol.domain.usecase.makeHomework

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.makeHomework.MakeHomeworkPrinEntity
import pe.com.priririo.cubicol.domain.entity.attachRequest.AttachRequest
import pe.com.priririo.cubicol.domain.repository.MakeHomeworkRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetMakeHomeworkUseCase(private val repository: MakeHomeworkRepository) : BaseUseCase<MakeHomeworkPrinEntity, GetMakeHomeworkUseCase.Params>() {

    /**
     * Nothing is blanked here: nullable strings and a null attachRequest list go to the repository
     * as null, unlike most use cases in this package, which call orEmpty.
     */
    override suspend fun run(params: Params): Either<Failure, MakeHomeworkPrinEntity> =
        repository.getMakeHomework(params.value, params.body, params.grade, params.school, params.personId, params.subjectId, params.year, params.studentId, params.publicationId, params.description, params.attachRequest, params.removableAttachRequest, params.responseId, params.userInfo)

    /**
     * grade, school and personId are required Booleans; attachRequest is a list of AttachRequest,
     * while removableAttachRequest is a single String.
     */
    data class Params(val value: String?, val body: String?, val grade: Boolean, val school: Boolean, val personId: Boolean, val subjectId: String?, val year: String?, val studentId: String?, val publicationId: String?, val description: String?, val attachRequest: List<AttachRequest>?, val removableAttachRequest: String?, val responseId: String?, val userInfo: String?)
}
