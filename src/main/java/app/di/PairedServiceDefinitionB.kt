/*
 * Koin definition that wires NotificationUpdateStateRepositoryImpl to its endpoint source and
 * NotificationUpdateStateMapper, both fetched from the calling scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PairedServiceDefinitionB :
    Function2<Scope, ParametersHolder, data.repository.NotificationUpdateStateRepositoryImpl> {
    /**
     * Both lookups pass no qualifier and no parameters, so each one takes the unqualified binding
     * of its type.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): data.repository.NotificationUpdateStateRepositoryImpl = data.repository.NotificationUpdateStateRepositoryImpl(dataSource = p1.get(pe.com.priririo.cubicol.data.network.source.INotificationUpdateStateEndPoints::class, null, null),
        mapper = p1.get(notification3.NotificationUpdateStateMapper::class, null, null) )
}
