package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import galritia.mapper.GalriTiaSelectMainMapperImpl

/**
 * Builds a GalriTiaSelectMainMapperImpl; no scope dependencies are resolved.
 */
object StorageDefinitionC : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return GalriTiaSelectMainMapperImpl()
    }
}
