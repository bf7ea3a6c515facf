/*
 * Fetches courier data for one date from the endpoint source and turns the reply into a domain
 * entity. A failure from the source comes back as a Left without changes, and only a successful
 * reply reaches the mapper.
 */
package data.repository

import app.courier.mapping.CourierMapper
import app.network.endpoints.CourierEndPoints
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.CourierPrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierRepository

class CourierRepositoryImpl (
    val source: CourierEndPoints,
    val mapper:CourierMapper
) : CourierRepository {
    override suspend fun getCourier(
        token: String,
        code: String,
        date: Int,
        month: Int,
        year: Int,
        language: String
    ): Either<Failure, CourierPrinEntity> {
        // Day, month and year go to the source as separate Int values, in this order, followed by
        // the language.
        when(val either=source.getCourier(
            token,
            code,
            date,
            month,
            year,
            language
        )) {
            is Either.Left-> {
                return Either.Left(either.a)
            }
            is Either.Right->{
                return Either.Right(mapper.toCourierEntity(either.b))
            }
        }

    }
}
