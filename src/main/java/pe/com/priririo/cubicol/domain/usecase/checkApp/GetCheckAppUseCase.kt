/*
 * Requests the version code for a device by sending the fixed search key "version-code" and the
 * device value to the check-app repository. Its Either result is returned unchanged.
 */
package pe.com.priririo.cubicol.domain.usecase.checkApp

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.checkApp.CheckAppMainEntity
import pe.com.priririo.cubicol.domain.repository.CheckAppRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetCheckAppUseCase(private val repository: CheckAppRepository) : BaseUseCase<CheckAppMainEntity, GetCheckAppUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure,CheckAppMainEntity> =
        repository.getVersionCode(search = "version-code", device = params.device)

    /**
     * device is the only input, and it is passed on without checks, so an empty string reaches the
     * repository as is.
     */
    data class Params(val device: String)
}
