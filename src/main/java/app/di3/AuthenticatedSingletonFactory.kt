/*
 * Supplies a RightUserMenuMapper built on the scope's SecureStorage; the factory's result type is
 * only Any.
 */
package app.di3

import app.data.SecureStorage
import app.rightmenu.RightUserMenuMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AuthenticatedSingletonFactory: Scope.(ParametersHolder) -> Any = {
    _ -> RightUserMenuMapper(secure = get<SecureStorage>())
}
