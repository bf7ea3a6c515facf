/*
 * Contract for loading contacts; all three arguments are nullable, so implementations must cope
 * with missing f, user or type.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.contacts.CourierContactsPrinEntity

interface CourierContactsRepository {
    suspend fun getContacts(f: String?, user: String?, type: String?): Either<Failure, CourierContactsPrinEntity>
}
