package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PairedServiceDefinitionA :
    Function2<Scope, ParametersHolder, data.repository.CourierReadRepositoryImpl> {
    /**
     * Resolves the endpoint contract and the read mapper from the scope; parameters passed by the
     * caller are ignored.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): data.repository.CourierReadRepositoryImpl = data.repository.CourierReadRepositoryImpl(api = p1.get(null, app.network.endpoints.CourierReadEndPoints::class, null),
        mapper = p1.get(null, app.courier.mapping.ReadMapper::class, null) )
}
