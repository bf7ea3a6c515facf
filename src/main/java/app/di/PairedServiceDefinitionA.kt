/*
 * Koin definition for CourierReadRepositoryImpl: invoking it looks up the courier-read endpoint
 * source and the ReadMapper in the given scope, then passes both to the constructor.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PairedServiceDefinitionA :
    Function2<Scope, ParametersHolder, data.repository.CourierReadRepositoryImpl> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): data.repository.CourierReadRepositoryImpl = data.repository.CourierReadRepositoryImpl(dataSource = p1.get(pe.com.priririo.cubicol.data.network.source.ICourierReadEndPoints::class, null, null),
        mapper = p1.get(app.courier.mapping.ReadMapper::class, null, null) )
}
