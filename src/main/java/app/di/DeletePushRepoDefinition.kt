/*
 * Builds a DeletePushRepo whose source is resolved from the Koin scope by type; parameters are not
 * read.
 */
package app.di

import data.repository.DeletePushRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeletePushRepoDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = DeletePushRepo(source = p1.get())
}
