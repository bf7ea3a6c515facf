/*
 * Koin definition for CourierSendRepositoryImpl, built from the courier-send endpoint source and
 * the SendMapper, both resolved from the scope passed in as p1.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PairedServiceDefinitionC :
    Function2<Scope, ParametersHolder, data.repository.CourierSendRepositoryImpl> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): data.repository.CourierSendRepositoryImpl = data.repository.CourierSendRepositoryImpl(source = p1.get(pe.com.priririo.cubicol.data.network.source.ICourierSendEndPoints::class, null, null),
        mapper = p1.get(app.courier.mapping.SendMapper::class, null, null) )
}
