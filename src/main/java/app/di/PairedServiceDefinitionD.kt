/*
 * Koin definition that builds ConductAnnualRepositoryImpl by resolving ConductAnnualEndPoints and
 * ConductAnnualMapper from the given scope and passing them as source and mapper.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PairedServiceDefinitionD :
    Function2<Scope, ParametersHolder, data.repository.ConductAnnualRepositoryImpl> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): data.repository.ConductAnnualRepositoryImpl = data.repository.ConductAnnualRepositoryImpl(source = p1.get(app.network.endpoints.ConductAnnualEndPoints::class, null, null),
        mapper = p1.get(app.conduct.ConductAnnualMapper::class, null, null) )
}
