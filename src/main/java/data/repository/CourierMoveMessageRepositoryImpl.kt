/*
 * Adapts the endpoint's getCourierMove call to the domain repository. All five string arguments
 * are forwarded. A successful payload is cast to CourierMoveMessageResponse and converted by
 * MoveMessageMapper.toMoveMessageEntity, and a failure is handed back as a Left unchanged.
 */
package data.repository

import app.courier.mapping.MoveMessageMapper
import app.network.endpoints.CourierMoveEndPoints
import courier2.CourierMoveMessageResponse
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.move.CourierMoveMessagePrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierMoveMessageRepository

class CourierMoveMessageRepositoryImpl(
    private val dataSource: CourierMoveEndPoints,
    private val mapper: MoveMessageMapper,

) : CourierMoveMessageRepository {

    override suspend fun getCourierMove(
        token: String,
        userId: String,
        messageId: String,
        folderId: String,
        targetFolderId: String,
    ): Either<Failure, CourierMoveMessagePrinEntity> {
        // All five arguments are plain Strings passed by position, so the compiler will not catch
        // a swap such as folderId and targetFolderId. Keep this order matching the endpoint's
        // parameters.
        return when (val either = dataSource.getCourierMove(
            token,
            userId,
            messageId,
            folderId,
            targetFolderId
        )) {

            is Either.Right -> {
                val response = either.b as CourierMoveMessageResponse
                Either.Right(
                    mapper.toMoveMessageEntity(response)
                )
            }

            is Either.Left -> Either.Left(either.a)
        }

    }

}
