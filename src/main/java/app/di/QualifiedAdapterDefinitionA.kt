/*
 * Koin definition for DownloadAttachEndPointsImpl, given the Retrofit instance bound under the
 * "SERVICE" qualifier and the scope's NetworkHandler.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QualifiedAdapterDefinitionA :
    Function2<Scope, ParametersHolder, app.network.endpoints.DownloadAttachEndPoints.DownloadAttachEndPointsImpl> {
    /**
     * Without the "SERVICE" qualifier, the Retrofit lookup would ask for an unqualified binding
     * instead of the qualified one.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): app.network.endpoints.DownloadAttachEndPoints.DownloadAttachEndPointsImpl = app.network.endpoints.DownloadAttachEndPoints.DownloadAttachEndPointsImpl(retrofit = p1.get(retrofit2.Retrofit::class, app.di.qualifier.StringValue("SERVICE"), null),
        networkHandler = p1.get(network.NetworkHandler::class, null, null) )
}
