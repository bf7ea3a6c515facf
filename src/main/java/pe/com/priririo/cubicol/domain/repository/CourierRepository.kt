/*
 * Contract for the courier list; date, month and year are Ints while the rest are strings, so
 * callers convert them before calling.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.CourierPrinEntity

interface CourierRepository {
    suspend fun getCourier(token: String, code: String, date: Int, month: Int, year: Int, language: String): Either<Failure, CourierPrinEntity>
}
