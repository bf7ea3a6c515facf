/*
 * Koin definition returning a fresh ConfigMapperImpl with no dependencies; the scope and
 * parameters it receives go unused.
 */
package app.di

import app.mapper.ConfigMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigMapperDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = ConfigMapperImpl()
}
