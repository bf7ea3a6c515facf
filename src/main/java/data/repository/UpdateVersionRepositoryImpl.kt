/*
 * Checks for an app update by sending the app id, platform and version to the endpoint and mapping
 * the reply into UpdateVersionMainEntity.
 */
package data.repository

import app.network.endpoints.UpdateVersionEndPoints
import app.mapper.updateversion.UpdateVersionMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.updateVersion.UpdateVersionMainEntity
import pe.com.priririo.cubicol.domain.repository.UpdateVersionRepository

class UpdateVersionRepositoryImpl(
    private val source: UpdateVersionEndPoints,
    private val mapper: UpdateVersionMapper,
) : UpdateVersionRepository {

    /**
     * Arguments go to the endpoint in the same order they arrive; a Right value is mapped, and a
     * Left Failure is returned as is.
     */
    override suspend fun getUpdateVersion(
        appId: String,
        platform: String,
        version: String,
    ): Either<Failure, UpdateVersionMainEntity> =
        when (val result = source.getUpdateVersion(appId, platform, version)) {
            is Either.Right -> Either.Right(mapper.map(result.b))
            is Either.Left -> Either.Left(result.a)
        }
}
