/*
 * Koin definition that resolves IOnlineClassRecordEndPoints and InventoryStore from the scope and
 * combines them into an OnlineClassRecordRepositoryImpl.
 */
package app.di

import app.inventory.InventoryStore
import app.network.endpoints.IOnlineClassRecordEndPoints
import data.repository.OnlineClassRecordRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InventoryRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Both lookups are unqualified, so exactly one definition of each type must be reachable
        // from this scope, or Koin throws.
        val onlineClassRecordEndPoints = p1.get<IOnlineClassRecordEndPoints>(null, null as Function0<ParametersHolder>?)
        val inventoryStore = p1.get<InventoryStore>(null, null as Function0<ParametersHolder>?)
        return OnlineClassRecordRepositoryImpl(onlineClassRecordEndPoints, inventoryStore)
    }
}
