/*
 * Koin definition that builds support.PlainServiceImplB with its no-argument constructor,
 * resolving nothing from the scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlainServiceDefinition :
    Function2<Scope, ParametersHolder, support.PlainServiceImplB> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): support.PlainServiceImplB = support.PlainServiceImplB()
}
