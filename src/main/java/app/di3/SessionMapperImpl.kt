/*
 * Registers a SessionMapper built with SecureStorage from the Koin scope; the parameters are
 * ignored.
 */
package app.di3

import app.classroom2.SessionMapper
import app.data.SecureStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val SessionMapperImpl: (Scope, ParametersHolder) -> SessionMapper = { scope, _ ->
    SessionMapper(scope.get<SecureStorage>(null,null))
}
