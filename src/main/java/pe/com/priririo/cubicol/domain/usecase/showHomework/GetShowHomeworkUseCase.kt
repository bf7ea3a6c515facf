/*
 * Wraps ShowHomeworkRepository.getShowMakeHomework as a BaseUseCase, with the fixed
 * "publicacion-respuesta-ver" literal followed by the Params fields in order.
 */
package pe.com.priririo.cubicol.domain.usecase.showHomework

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkMainEntity
import pe.com.priririo.cubicol.domain.repository.ShowHomeworkRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetShowHomeworkUseCase(private val repository: ShowHomeworkRepository) : BaseUseCase<ShowHomeworkMainEntity, GetShowHomeworkUseCase.Params>() {

    /**
     * course_id, year_id and section_id are Booleans and go through as they are; authorization and
     * the four remaining ids are nullable Strings blanked to empty when null.
     */
    override suspend fun run(params: Params): Either<Failure, ShowHomeworkMainEntity> =
        repository.getShowMakeHomework("publicacion-respuesta-ver", params.authorization.orEmpty(), params.course_id, params.year_id, params.section_id, params.teacher_id.orEmpty(), params.classroom_id.orEmpty(), params.averageported_id.orEmpty(), params.student_id.orEmpty())

    data class Params(val authorization: String?, val course_id: Boolean, val year_id: Boolean, val section_id: Boolean, val teacher_id: String?, val classroom_id: String?, val averageported_id: String?, val student_id: String?)
}
