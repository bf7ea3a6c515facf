/*
 * Adapts the read endpoint, imported under the alias CourierReadEndPoints, to the domain
 * repository. The token, user id, message id and folder id are forwarded to getCourierRead. A
 * successful payload is cast to CourierReadResponse and mapped by ReadMapper.toReadEntity, and a
 * failure is returned as a Left.
 */
package data.repository

import app.courier.mapping.ReadMapper
import pe.com.priririo.cubicol.data.network.source.ICourierReadEndPoints as CourierReadEndPoints
import app.courier.read.CourierReadResponse
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.read.CourierReadPrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierReadRepository

class CourierReadRepositoryImpl(
    private val dataSource: CourierReadEndPoints,
    private val mapper: ReadMapper,
) : CourierReadRepository {

    override suspend fun getReadMessage(
        token: String,
        userId: String,
        messageId: String,
        folderId: String,
    ): Either<Failure, CourierReadPrinEntity> {
        return when (val either = dataSource.getCourierRead(token, userId, messageId, folderId)) {

            is Either.Right -> {
                // The cast gives the mapper the concrete response type it takes.
                val response = either.b as CourierReadResponse
                Either.Right(
                    mapper.toReadEntity(response)
                )
            }
            is Either.Left -> Either.Left(either.a)
            else -> TODO()

        }

    }

}
