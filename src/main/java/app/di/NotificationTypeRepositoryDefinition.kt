/*
 * Builds NotificationTypeRepositoryImpl, resolving dataSource and mapper from the Koin scope by
 * type; a missing binding for either makes get() throw.
 */
package app.di

import data.repository.NotificationTypeRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationTypeRepositoryDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = NotificationTypeRepositoryImpl(dataSource = p1.get(), mapper = p1.get())
}
