/*
 * Koin definition that resolves RalraRenEndPoints and ProfileStore by type and returns a
 * RalraRenRepositoryImpl built from them.
 */
package app.di

import app.network.endpoints.RalraRenEndPoints
import ralraren.ProfileStore
import data.repository.RalraRenRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Each lookup uses no qualifier and no parameters; a missing binding aborts construction
        // with a Koin exception.
        val ralraRenEndPoints = p1.get<RalraRenEndPoints>(null, null as Function0<ParametersHolder>?)
        val profileStore = p1.get<ProfileStore>(null, null as Function0<ParametersHolder>?)
        return RalraRenRepositoryImpl(ralraRenEndPoints, profileStore)
    }
}
