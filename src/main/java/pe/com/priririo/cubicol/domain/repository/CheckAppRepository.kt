/*
 * Contract for the version check by search and device; the CheckAppMainEntity it returns carries
 * the version code and url.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.checkApp.CheckAppMainEntity

interface CheckAppRepository {
    suspend fun getVersionCode(search: String, device: String): Either<Failure, CheckAppMainEntity>
}
