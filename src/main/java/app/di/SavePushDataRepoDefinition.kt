/*
 * Builds a SavePushDataRepo from one positional constructor argument that the Koin scope resolves
 * by type.
 */
package app.di

import data.repository.SavePushDataRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SavePushDataRepoDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = SavePushDataRepo(p1.get())
}
