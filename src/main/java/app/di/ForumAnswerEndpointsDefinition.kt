/*
 * Creates IForumAnswerEndPointsImpl, aliased as ForumAnswerEndpointsImpl, passing the
 * "SERVICE"-qualified binding as retrofit and the scope's unqualified networkHandler; the
 * qualifier string must match its registration exactly.
 */
package app.di

import pe.com.priririo.cubicol.data.network.source.IForumAnswerEndPoints.IForumAnswerEndPointsImpl as ForumAnswerEndpointsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object ForumAnswerEndpointsDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = ForumAnswerEndpointsImpl(retrofit = p1.get(StringQualifier("SERVICE")), networkHandler = p1.get())
}
