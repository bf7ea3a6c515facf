/*
 * Creates QualificationEndPointsImpl, passing the "SERVICE"-qualified binding as retrofit and an
 * unqualified networkHandler from the scope; injection parameters are ignored.
 */
package app.di

import app.network.endpoints.QualificationEndPoints.QualificationEndPointsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object QualificationEndPointsDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = QualificationEndPointsImpl(retrofit = p1.get(StringQualifier("SERVICE")), networkHandler = p1.get())
}
