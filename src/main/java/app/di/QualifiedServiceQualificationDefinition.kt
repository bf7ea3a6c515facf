/*
 * Builds DownloadQualificationFileEndPointsImpl, drawing retrofit from the "SERVICE_QUALIFICATION"
 * qualifier rather than the "SERVICE" one that the other endpoint definitions use, and resolving
 * networkHandler and preferences from the scope by type.
 */
package app.di

import app.network.endpoints.DownloadQualificationFileEndPoints.DownloadQualificationFileEndPointsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object QualifiedServiceQualificationDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = DownloadQualificationFileEndPointsImpl(retrofit = p1.get(StringQualifier("SERVICE_QUALIFICATION")), networkHandler = p1.get(), preferences = p1.get())
}
