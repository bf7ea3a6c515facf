/*
 * Fetches an online class record for one publication and user by forwarding the caller's Params to
 * OnlineClassRecordRepository.getData and returning its Either of Failure or
 * OnlineClassRecordMainEntity unchanged.
 */
package pe.com.priririo.cubicol.domain.usecase.onlineClassRecord

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.onlineClassRecord.OnlineClassRecordMainEntity
import pe.com.priririo.cubicol.domain.repository.OnlineClassRecordRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetOnlineClassRecordUseCase(
    private val repository: OnlineClassRecordRepository
) :
    BaseUseCase<OnlineClassRecordMainEntity, GetOnlineClassRecordUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, OnlineClassRecordMainEntity> {
        // The fixed string literal always goes first. The three Booleans follow by position, so
        // reordering them here or in getData still compiles but swaps the flags.
        return repository.getData(
            "videoconferencia-grabacion",
            params.publication,
            params.admin,
            params.accessClassroom,
            params.teacher,
            params.user
        )
    }

    data class Params(
        val publication: String,
        val admin: Boolean,
        val accessClassroom: Boolean,
        val teacher: Boolean,
        val user: String
    )

}
