/*
 * Koin definition that builds an InitSessionRepositoryImpl from the InitSessionEndPoints and
 * AccountStore bindings found in the calling scope.
 */
package app.di

import app.mapper.AccountStore
import app.network.endpoints.InitSessionEndPoints
import data.repository.InitSessionRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Both lookups are by type alone, with no qualifier and no parameters; if either binding
        // is missing, Koin throws before the repository is constructed.
        val initSessionEndPoints = p1.get<InitSessionEndPoints>(null, null as Function0<ParametersHolder>?)
        val accountStore = p1.get<AccountStore>(null, null as Function0<ParametersHolder>?)
        return InitSessionRepositoryImpl(initSessionEndPoints, accountStore)
    }
}
