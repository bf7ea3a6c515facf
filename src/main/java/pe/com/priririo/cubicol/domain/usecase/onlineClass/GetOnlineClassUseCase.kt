/*
 * Requests an online-class link from OnlineClassRepository under the method name
 * "videoconferencia-enlace", passing publication, user and three flags from Params; run, the
 * BaseUseCase override, only maps each field to the repository's parameter name.
 */
package pe.com.priririo.cubicol.domain.usecase.onlineClass

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.onlineClass.OnlineClassPrinEntity
import pe.com.priririo.cubicol.domain.repository.OnlineClassRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetOnlineClassUseCase(
    private val repository: OnlineClassRepository
): BaseUseCase<OnlineClassPrinEntity, GetOnlineClassUseCase.Params>() {

    /**
     * In run, admin maps to administracion, accessClassroom to accesoAula and teacher to
     * esDocente, so keep these pairs in step when editing.
     */
    data class Params(
        val publication: String,
        val admin: Boolean,
        val accessClassroom: Boolean,
        val teacher: Boolean,
        val user: String
    )

    override suspend fun run(params: Params) = repository.getOnlineClass(
        method = "videoconferencia-enlace",
        publication = params.publication,
        administracion = params.admin,
        accesoAula = params.accessClassroom,
        esDocente = params.teacher,
        usuario = params.user
    )
}
