/*
 * Adapts two network calls into domain results: each method awaits the endpoint, maps a Right
 * value through the mapper into a domain entity, and re-wraps a Left unchanged so callers see the
 * same Failure. The two methods share no state and can be called in any order.
 */
package data.repository

import app.network.endpoints.AlreLiaRoomEndPoints
import app.mapper.virtualclassroom.AlreLiaRoomMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCPeriodPrinEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.AlreLiaRoomPrinEntity
import pe.com.priririo.cubicol.domain.repository.AlreLiaRoomRepository

class AlreLiaRoomRepositoryImpl(
    private val source: AlreLiaRoomEndPoints,
    private val mapper: AlreLiaRoomMapper
) : AlreLiaRoomRepository {

    override suspend fun getVCPeriod(
        accountId: String,
        token: String,
    ): Either<Failure, VCPeriodPrinEntity> =
        when (val result = source.getVCPeriod(accountId, token)) {
            is Either.Right -> Either.Right(mapper.mapPeriod(result.b))
            is Either.Left -> Either.Left(result.a)
        }

    override suspend fun getAlreLiaRoom(
        accountId: String,
        firstName: String,
        token: String,
        isCiclo: Boolean,
        isOnline: Boolean,
        isRecorded: Boolean,
        sessionId: String,
        courseId: String,
        sectionId: String,
        classId: String,
    ): Either<Failure, AlreLiaRoomPrinEntity> =
        when (val result = source.getClassRoom(
            accountId,
            firstName,
            token,
            sessionId,
            isCiclo,
            isOnline,
            isRecorded,
            courseId,
            sectionId,
            classId
        )) {
            is Either.Right -> Either.Right(mapper.map(result.b))
            is Either.Left -> Either.Left(result.a)
        }
}
