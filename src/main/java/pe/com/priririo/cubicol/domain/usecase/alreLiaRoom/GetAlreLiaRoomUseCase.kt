/*
 * Fetches an AlreLiaRoomPrinEntity through AlreLiaRoomRepository. Callers build a Params, and run
 * forwards its nine fields after the fixed string "aula-virtual" to getAlreLiaRoom. The
 * repository's Either is returned untouched, with no mapping or checks added here.
 */
package pe.com.priririo.cubicol.domain.usecase.alreLiaRoom

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.AlreLiaRoomPrinEntity
import pe.com.priririo.cubicol.domain.repository.AlreLiaRoomRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetAlreLiaRoomUseCase(private val repository: AlreLiaRoomRepository) :
    BaseUseCase<AlreLiaRoomPrinEntity, GetAlreLiaRoomUseCase.Params>() {

    /**
     * run passes these fields to getAlreLiaRoom by position, in this same order. Any change to
     * that method's parameter order must be mirrored in the call, or values land in the wrong
     * slots, often without a compile error since most are Strings or Booleans.
     */
    data class Params(
        val year: String,
        val sistema: String,
        val admin: Boolean,
        val roomAccess: Boolean,
        val teacher: Boolean,
        val local: String,
        val user: String,
        val entity: String,
        val code: String
    )

    override suspend fun run(params: Params): Either<Failure, AlreLiaRoomPrinEntity> = repository
        .getAlreLiaRoom(
            "aula-virtual", params.year, params.sistema, params.admin, params.roomAccess,
            params.teacher, params.local, params.user, params.entity, params.code
        )
}
