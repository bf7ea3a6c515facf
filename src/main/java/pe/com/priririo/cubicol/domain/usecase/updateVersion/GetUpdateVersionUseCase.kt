/*
 * Asks UpdateVersionRepository.getUpdateVersion for an UpdateVersionMainEntity, sending the fixed
 * "version-code-actualizar" value plus versionCode and device.
 */
package pe.com.priririo.cubicol.domain.usecase.updateVersion

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.updateVersion.UpdateVersionMainEntity
import pe.com.priririo.cubicol.domain.repository.UpdateVersionRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetUpdateVersionUseCase(private val repository: UpdateVersionRepository) :
    BaseUseCase<UpdateVersionMainEntity, GetUpdateVersionUseCase.Params>() {

    /**
     * versionCode is a String rather than a number. run forwards it and device unchanged, in that
     * order, after the fixed first argument.
     */
    data class Params(val versionCode: String, val device: String)

    override suspend fun run(params: Params): Either<Failure, UpdateVersionMainEntity> = repository
        .getUpdateVersion(
            "version-code-actualizar", params.versionCode, params.device
        )
}
