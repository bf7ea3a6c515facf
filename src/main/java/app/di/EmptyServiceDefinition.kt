/*
 * Koin definition that builds a mappers.PlainServiceImplA with its no-argument constructor, so it
 * needs nothing resolved from the scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyServiceDefinition :
    Function2<Scope, ParametersHolder, mappers.PlainServiceImplA> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): mappers.PlainServiceImplA = mappers.PlainServiceImplA()
}
