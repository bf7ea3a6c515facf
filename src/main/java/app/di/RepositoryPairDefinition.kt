/*
 * Builds CourierUploadAttachRepo from the upload-attachment endpoints interface and an
 * UploadAttachMapper resolved from the scope.
 */
package app.di

import app.courier.mapping.UploadAttachMapper
import app.network.endpoints.ICourierUploadAttachEndPoints
import data.repository.CourierUploadAttachRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The endpoints are requested by the interface type ICourierUploadAttachEndPoints, so any
 * registration bound to that interface satisfies it.
 */
internal val RepositoryPairDefinition: (Scope, ParametersHolder) -> CourierUploadAttachRepo = { scope, _ ->
    CourierUploadAttachRepo(
        scope.get<ICourierUploadAttachEndPoints>(),
        scope.get<UploadAttachMapper>()
    )
}
