/*
 * Returns a new WriteMapperImpl, built without arguments, each time Koin invokes this definition.
 */
package app.di

import app.courier.mapping.WriteMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WriteMapperDefinition : Function2<Scope, ParametersHolder, WriteMapperImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WriteMapperImpl {
        return WriteMapperImpl()
    }

}
