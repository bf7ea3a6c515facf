/*
 * Koin definition that builds base.PlainServiceImplD with its no-argument constructor, resolving
 * nothing from the scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlainServiceDefinitionC :
    Function2<Scope, ParametersHolder, base.PlainServiceImplD> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): base.PlainServiceImplD = base.PlainServiceImplD()
}
