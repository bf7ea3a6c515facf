/*
 * Koin definition that returns a new StatisticsMapperImpl, built with no dependencies from the
 * scope.
 */
package app.di

import app.mapper2.StatisticsMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StorageDefinitionB : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return StatisticsMapperImpl()
    }
}
