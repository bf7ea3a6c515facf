/*
 * Returns a new SendMapperImpl, built without arguments, each time Koin invokes this definition.
 */
package app.di

import app.courier.mapping.SendMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendMapperDefinition : Function2<Scope, ParametersHolder, SendMapperImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SendMapperImpl {
        return SendMapperImpl()
    }

}
