/*
 * Koin definition for ICourierSaveMessageEndPointsImpl, used here under the alias
 * CourierSaveMessageEndPointsImpl; retrofit comes from the "SERVICE"-qualified binding and
 * networkHandler from the unqualified one, with parameters unused.
 */
package app.di

import pe.com.priririo.cubicol.data.network.source.ICourierSaveMessageEndPoints.ICourierSaveMessageEndPointsImpl as CourierSaveMessageEndPointsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object CourierSaveMessageEndPointsDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = CourierSaveMessageEndPointsImpl(retrofit = p1.get(StringQualifier("SERVICE")), networkHandler = p1.get())
}
