/*
 * Returns a new ExceptionMapperImpl, built without arguments, each time Koin invokes this
 * definition.
 */
package app.di

import exceptions.ExceptionMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExceptionMapperDefinition : Function2<Scope, ParametersHolder, ExceptionMapperImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ExceptionMapperImpl {
        return ExceptionMapperImpl()
    }
}
