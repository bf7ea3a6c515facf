/*
 * Loads a page of publications by handing every Params field, after a fixed string literal, to
 * PublishRepository.getPublish and returning its Either of Failure or PublishPrinEntity as is.
 * Params carries user and profile data, access flags, paging values and optional filters.
 */
package pe.com.priririo.cubicol.domain.usecase.publish

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.publish.PublishPrinEntity
import pe.com.priririo.cubicol.domain.repository.PublishRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetPublishUseCase(private val repository: PublishRepository) :
    BaseUseCase<PublishPrinEntity, GetPublishUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, PublishPrinEntity> {
        // Arguments follow the declaration order of Params exactly. With this many adjacent
        // Strings, a mismatch against getPublish's parameter order still compiles but sends values
        // to the wrong fields.
        return repository.getPublish(
            "muro",
            params.user, params.profile, params.entity, params.code, params.year, params.admin,
            params.roomAccess,
            params.teacher, params.limit, params.offset, params.local, params.origin,
            params.classroom, params.course, params.group, params.period, params.unit,
            params.session, params.aluCod, params.type, params.publication, params.vigencia
        )
    }

    /**
     * Nullable filters are forwarded as null rather than dropped. Only vigencia has a default, so
     * callers may omit it.
     */
    data class Params(
        val user: String,
        val profile: String,
        val entity: String?,
        val code: String?,
        val year: String,
        val admin: Boolean,
        val roomAccess: Boolean,
        val teacher: Boolean,
        val limit: Int,
        val offset: String,
        val local: String,
        val origin: String?,
        val classroom: String?,
        val course: String?,
        val group: String?,
        val period: String?,
        val unit: String?,
        val session: String?,
        val aluCod: String?,
        val type: String?,
        val publication: String?,
        val vigencia: String? = null
    )

}
