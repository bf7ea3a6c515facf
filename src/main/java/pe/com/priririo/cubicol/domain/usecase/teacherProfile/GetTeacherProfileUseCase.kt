/*
 * Fetches a TeacherProfilePrinEntity by calling TeacherProfileRepository.getTeacherProfile with
 * the fixed "aula-virtual-ver-perfil" value, then empCod and classroom, and returns its Either
 * unchanged.
 */
package pe.com.priririo.cubicol.domain.usecase.teacherProfile

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.teacherProfile.TeacherProfilePrinEntity
import pe.com.priririo.cubicol.domain.repository.TeacherProfileRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetTeacherProfileUseCase(private val repository: TeacherProfileRepository) :
    BaseUseCase<TeacherProfilePrinEntity, GetTeacherProfileUseCase.Params>() {

    /**
     * Both values are passed by position, empCod before classroom. Because both are Strings,
     * swapping them would still compile.
     */
    data class Params(val empCod: String, val classroom: String)

    override suspend fun run(params: Params): Either<Failure, TeacherProfilePrinEntity> = repository
        .getTeacherProfile(
            "aula-virtual-ver-perfil", params.empCod, params.classroom
        )
}
