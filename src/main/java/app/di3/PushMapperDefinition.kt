/*
 * Creates a PushMapperImpl with no dependencies, ignoring the scope and parameters. AppModules
 * exposes the result only as PushMapper.
 */
package app.di3

import app.push.PushMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PushMapperDefinition : Function2<Scope, ParametersHolder, PushMapperImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PushMapperImpl {
        return PushMapperImpl()
    }
}
