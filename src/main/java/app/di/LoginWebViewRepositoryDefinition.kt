/*
 * Koin definition producing LoginWebViewRepositoryImpl with its single source dependency looked up
 * in the scope by type; parameters go unused.
 */
package app.di

import data.repository.LoginWebViewRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginWebViewRepositoryDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = LoginWebViewRepositoryImpl(source = p1.get())
}
