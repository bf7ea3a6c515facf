/*
 * Asks CourierDeleteAttachEndPoints to delete an attachment identified by guid, year and location
 * code. A successful response is converted into a CourierDeleteAttachPrinEntity through
 * DeleteAttachMapper.
 */
package data.repository

import app.network.endpoints.CourierDeleteAttachEndPoints
import app.courier.mapping.DeleteAttachMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.attach.CourierDeleteAttachPrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierDeleteAttachRepository

class CourierDeleteAttachRepositoryImpl(
    private val source: CourierDeleteAttachEndPoints,
    private val mapper: DeleteAttachMapper
) : CourierDeleteAttachRepository {

    override suspend fun getDeleteFile(
        guid: String?,
        year: String?,
        locationCode: String?
    ): Either<Failure, CourierDeleteAttachPrinEntity> {

        // Null arguments go out as empty strings, so a null year is sent as "". A Left keeps its
        // original Failure and skips the mapper, while only a Right's body is mapped.
        return when(val result = source.getCourierDeleteAttach(guid.orEmpty(), year.orEmpty(), locationCode.orEmpty())) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(mapper.toDeleteAttachEntity(result.b))
        }

    }

}
