/*
 * Adapts the endpoint's getCourierDelete call to the domain repository. The token, user id and
 * message id are forwarded unchanged. A successful payload is cast to CourierDeletePrintResponse
 * and converted with DeleteMapper.toDeleteEntity, and a failure is returned as a Left untouched.
 */
package data.repository

import app.courier.mapping.DeleteMapper
import app.network.endpoints.CourierDeleteEndPoints
import courier.CourierDeletePrintResponse
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.delete.CourierDeletePrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierDeleteMessageRepository

class CourierDeleteMessageRepositoryImpl(
    private val dataSource: CourierDeleteEndPoints,
    private val mapper: DeleteMapper,
) : CourierDeleteMessageRepository {
    override suspend fun getCourierDelete(
        token: String,
        userId: String,
        messageId: String,
    ): Either<Failure, CourierDeletePrinEntity> {
        // The caller therefore receives either the endpoint's Failure or a mapped entity, never
        // the raw response.
        return when (val either = dataSource.getCourierDelete(token, userId, messageId)) {

            is Either.Right -> {
                val response = either.b as CourierDeletePrintResponse
                Either.Right(
                    mapper.toDeleteEntity(response)
                )
            }

            is Either.Left -> Either.Left(either.a)
        }
    }
}
