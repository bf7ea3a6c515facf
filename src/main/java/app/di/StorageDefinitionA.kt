package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import galritia.mapper.GalriTiaMainMapperImpl

/**
 * Builds a GalriTiaMainMapperImpl; no scope dependencies are resolved here.
 */
object StorageDefinitionA : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return GalriTiaMainMapperImpl()
    }
}
