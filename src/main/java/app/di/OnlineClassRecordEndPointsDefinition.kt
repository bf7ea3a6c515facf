/*
 * Koin definition for IOnlineClassRecordEndPointsImpl: retrofit is the instance bound under the
 * "SERVICE" qualifier, and networkHandler is the scope's unqualified binding of its type.
 */
package app.di

import app.network.endpoints.IOnlineClassRecordEndPoints.IOnlineClassRecordEndPointsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object OnlineClassRecordEndPointsDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = IOnlineClassRecordEndPointsImpl(retrofit = p1.get(StringQualifier("SERVICE")), networkHandler = p1.get())
}
