/*
 * Wraps ForumAnswerRepository.getAnswer as a BaseUseCase with the fixed "publicacion-foro-listar"
 * literal, followed by the three flags and eight string fields of Params.
 */
package pe.com.priririo.cubicol.domain.usecase.forumAnswer

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.forumAnswer.ForumAnswerMainEntity
import pe.com.priririo.cubicol.domain.repository.ForumAnswerRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetForumAnswerUseCase(private val repository: ForumAnswerRepository) : BaseUseCase<ForumAnswerMainEntity, GetForumAnswerUseCase.Params>() {

    /**
     * Order follows the repository signature exactly: user, the three Booleans, then year through
     * period; since the strings share one type, reordering them would still compile but send
     * values in the wrong positions.
     */
    override suspend fun run(params: Params): Either<Failure, ForumAnswerMainEntity> =
        repository.getAnswer("publicacion-foro-listar", params.user.orEmpty(), params.admin, params.access_classroom, params.teacher, params.year.orEmpty(), params.local.orEmpty(), params.parent.orEmpty(), params.classroom.orEmpty(), params.course.orEmpty(), params.group.orEmpty(), params.period.orEmpty())

    data class Params(val user: String?, val admin: Boolean, val access_classroom: Boolean, val teacher: Boolean, val year: String?, val local: String?, val parent: String?, val classroom: String?, val course: String?, val group: String?, val period: String?)
}
