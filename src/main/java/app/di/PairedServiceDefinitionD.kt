package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PairedServiceDefinitionD :
    Function2<Scope, ParametersHolder, data.repository.ConductAnnualRepositoryImpl> {
    /**
     * Endpoints and mapper are both resolved unqualified from the scope; if either is
     * unregistered, construction fails at lookup.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): data.repository.ConductAnnualRepositoryImpl = data.repository.ConductAnnualRepositoryImpl(endPoints = p1.get(null, app.network.endpoints.ConductAnnualEndPoints::class, null),
        conductAnnualMapper = p1.get(null, mappers.ConductAnnualMapper::class, null) )
}
