/*
 * Koin definition that resolves the RecordFileEndPoints binding by type and wraps it in a
 * DownloadRecordCRRepositoryImpl, its only dependency here.
 */
package app.di

import app.network.endpoints.RecordFileEndPoints
import data.repository.DownloadRecordCRRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val recordFileEndPoints = p1.get<RecordFileEndPoints>(null, null as Function0<ParametersHolder>?)
        return DownloadRecordCRRepositoryImpl(recordFileEndPoints)
    }
}
