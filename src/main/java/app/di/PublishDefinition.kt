/*
 * Builds the publish repository from a PublishDataSource and a PublishMapper, each resolved from
 * the scope.
 */
package app.di

import app.network.endpoints.PublishDataSource
import publish.mapper.PublishMapper
import data.repository.PublishRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters passed at resolution time are ignored; all inputs come from existing registrations.
 */
internal val PublishDefinition: (Scope, ParametersHolder) -> PublishRepositoryImpl = { scope, _ ->
    PublishRepositoryImpl(
        scope.get<PublishDataSource>(),
        scope.get<PublishMapper>()
    )
}
