/*
 * Creates a RalraRenMapperImpl with no dependencies, ignoring the scope and parameters. AppModules
 * exposes the result only as RalraRenMapper.
 */
package app.di3

import library.RalraRenMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RalraRenMapperDefinition : Function2<Scope, ParametersHolder, RalraRenMapperImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RalraRenMapperImpl {
        return RalraRenMapperImpl()
    }
}
