/*
 * Declares the suspend version lookup for an app id, platform and version string, giving a Failure
 * or an UpdateVersionMainEntity.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.updateVersion.UpdateVersionMainEntity

interface UpdateVersionRepository {
    suspend fun getUpdateVersion(appId: String, platform: String, version: String): Either<Failure, UpdateVersionMainEntity>
}
