/*
 * Koin definition that resolves the DownloadQualificationFileEndPoints binding by type and wraps
 * it in a new DownloadQualificationFileRepositoryImpl.
 */
package app.di

import app.network.endpoints.DownloadQualificationFileEndPoints
import data.repository.DownloadQualificationFileRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val downloadQualificationFileEndPoints = p1.get<DownloadQualificationFileEndPoints>(null, null as Function0<ParametersHolder>?)
        return DownloadQualificationFileRepositoryImpl(downloadQualificationFileEndPoints)
    }
}
