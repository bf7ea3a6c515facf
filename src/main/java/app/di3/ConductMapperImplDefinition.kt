/*
 * Creates a ConductMapper, under its local alias, without using the scope or the parameters.
 */
package app.di3

import app.conduct.ConductMapper as ConductMapperImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ConductMapperImplDefinition: (Scope, ParametersHolder) -> ConductMapperImpl = { _, _ ->
    ConductMapperImpl()
}
