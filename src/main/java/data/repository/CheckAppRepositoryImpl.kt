/*
 * Asks the check endpoint about an app version and platform, then turns a successful reply into a
 * CheckAppMainEntity while handing a failure back as the same Failure value.
 */
package data.repository

import app.network.endpoints.CheckAppEndPoints
import app.checkapp.CheckAppMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.checkApp.CheckAppMainEntity
import pe.com.priririo.cubicol.domain.repository.CheckAppRepository

class CheckAppRepositoryImpl (private val source: CheckAppEndPoints, private val mapper: CheckAppMapper):
    CheckAppRepository {
    override suspend fun getVersionCode(appVersion: String, platform: String): Either<Failure, CheckAppMainEntity> {
        val remote = source.getCheckApp(appVersion, platform)
        // The mapper runs only on the Right branch, so a failed call never reaches it.
        return when(remote){
            is Either.Left ->  Either.Left(remote.a)
            is Either.Right ->  Either.Right(mapper.map(remote.b))
        }
    }
}
