/*
 * Koin definition for QualificationRepositoryImpl: its source is whatever the scope binds to
 * DependencyContractK, and its mapper is the scope's QualificationMapper binding.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PairedServiceDefinitionE :
    Function2<Scope, ParametersHolder, data.repository.QualificationRepositoryImpl> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): data.repository.QualificationRepositoryImpl = data.repository.QualificationRepositoryImpl(source = p1.get(app.network.endpoints.DependencyContractK::class, null, null),
        mapper = p1.get(app.mapper2.QualificationMapper::class, null, null) )
}
