/*
 * Contract that fetches the courier menu for f and user; the CourierMenuPrinEntity it returns
 * holds the labels under datos.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.menu.CourierMenuPrinEntity

interface CourierMenuRepository {
    suspend fun getCourierMenu(f: String, user: String): Either<Failure, CourierMenuPrinEntity>
}
