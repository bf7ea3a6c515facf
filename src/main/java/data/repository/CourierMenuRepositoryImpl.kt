/*
 * Adapts the endpoint's getCourierMenu call to the domain repository. Only the token and user id
 * are forwarded. A successful payload is cast to CourierMenuPrinResponse and turned into a
 * CourierMenuPrinEntity by CourierMenuMapper, and a failure comes back as a Left with the same
 * Failure value.
 */
package data.repository

import app.courier.mapping.CourierMenuMapper
import app.network.endpoints.CourierMenuEndPoints
import courier.menu.CourierMenuPrinResponse
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.menu.CourierMenuPrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierMenuRepository

class CourierMenuRepositoryImpl(
    private val dataSource: CourierMenuEndPoints,
    private val mapper: CourierMenuMapper,
    ) : CourierMenuRepository {

    override suspend fun getCourierMenu(
        token: String,
        userId: String,
    ): Either<Failure, CourierMenuPrinEntity> {
        // No caching or retry happens here, so each call goes straight to the data source.
        return when (val either = dataSource.getCourierMenu(token, userId)) {

            is Either.Right -> {
                val response = either.b as CourierMenuPrinResponse
                Either.Right(
                    mapper.toCourierMenuEntity(response)
                )
            }

            is Either.Left -> Either.Left(either.a)
        }
    }
}
