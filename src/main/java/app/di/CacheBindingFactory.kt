/*
 * Koin definition that builds the download2 DownloadQualificationRepositoryImpl from the
 * SecureStorage resolved in the calling scope; resolution fails if none is bound.
 */
package app.di

import app.data.SecureStorage
import download2.DownloadQualificationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CacheBindingFactory : (Scope, ParametersHolder) -> DownloadQualificationRepositoryImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        DownloadQualificationRepositoryImpl(
            scope.get<SecureStorage>()
        )
}
