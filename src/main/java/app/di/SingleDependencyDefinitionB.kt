/*
 * Koin definition that builds InitSessionMapper around the SecureStorage instance the scope
 * resolves, passing it as the secure argument.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleDependencyDefinitionB :
    Function2<Scope, ParametersHolder, app.mapper.InitSessionMapper> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): app.mapper.InitSessionMapper = app.mapper.InitSessionMapper(secure = p1.get(app.data.SecureStorage::class, null, null) )
}
