/*
 * Koin definition that builds data.repository's DownloadQualificationRepositoryImpl from
 * QualificationEndPoints and the download2 class of the same name, aliased here as
 * DownloadQualificationSource.
 */
package app.di

import app.network.endpoints.QualificationEndPoints
import download2.DownloadQualificationRepositoryImpl as DownloadQualificationSource
import data.repository.DownloadQualificationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvoiceRepositoryFactory : (Scope, ParametersHolder) -> DownloadQualificationRepositoryImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        DownloadQualificationRepositoryImpl(
            scope.get(QualificationEndPoints::class, null, null),
            scope.get(DownloadQualificationSource::class, null, null)
        )
}
