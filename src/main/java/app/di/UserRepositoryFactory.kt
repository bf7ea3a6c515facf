/*
 * Koin definition that builds DownloadAttachRepo around the DownloadAttachEndPoints resolved from
 * the calling scope; it fails if that binding is absent.
 */
package app.di

import app.network.endpoints.DownloadAttachEndPoints
import data.repository.DownloadAttachRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserRepositoryFactory : (Scope, ParametersHolder) -> DownloadAttachRepo {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        DownloadAttachRepo(
            scope.get<DownloadAttachEndPoints>()
        )
}
