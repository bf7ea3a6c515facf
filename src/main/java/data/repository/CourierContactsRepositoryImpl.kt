/*
 * Fetches courier contacts from CourierContactsEndPoints and turns a successful response into a
 * CourierContactsPrinEntity with ContactsMapper. Failures from the source are passed through
 * unchanged.
 */
package data.repository

import app.network.endpoints.CourierContactsEndPoints
import app.courier.mapping.ContactsMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.contacts.CourierContactsPrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierContactsRepository

class CourierContactsRepositoryImpl(
    private val source: CourierContactsEndPoints,
    private val mapper: ContactsMapper
) : CourierContactsRepository {

    override suspend fun getContacts(
        locationCode: String?,
        searchText: String?,
        idLocation: String?
    ): Either<Failure, CourierContactsPrinEntity> {

        // Each null argument is sent as an empty string, so the source never gets null. A Left is
        // rewrapped with the same Failure without calling the mapper. Only a Right's payload is
        // mapped.
        return when(val result = source.getCourierContacts(locationCode.orEmpty(), searchText.orEmpty(), idLocation.orEmpty())) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(mapper.toContactsEntity(result.b))
        }

    }

}
