/*
 * Contract for online classes by publication; the Booleans administracion, accesoAula and
 * esDocente follow in that order, then usuario.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.onlineClass.OnlineClassPrinEntity

interface OnlineClassRepository {
    suspend fun getOnlineClass(method: String, publication: String, administracion: Boolean, accesoAula: Boolean, esDocente: Boolean, usuario: String): Either<Failure, OnlineClassPrinEntity>
}
