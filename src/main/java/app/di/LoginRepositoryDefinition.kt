/*
 * Creates the login repository by pairing LoginEndPoints with LoginMapper, both pulled from the
 * Koin scope.
 */
package app.di

import app.login.mapping.LoginMapper
import app.network.endpoints.LoginEndPoints
import data.repository.LoginRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This reuses whatever LoginEndPoints registration is active, such as the one
 * ServiceWithoutInterceptorDefinition builds.
 */
internal val LoginRepositoryDefinition: (Scope, ParametersHolder) -> LoginRepositoryImpl = { scope, _ ->
    LoginRepositoryImpl(
        scope.get<LoginEndPoints>(),
        scope.get<LoginMapper>()
    )
}
