/*
 * Supplies a StoredSettingsService built on SecureStorage from the scope, with the result typed as
 * Any.
 */
package app.di3

import app.data.SecureStorage
import app.storedsettings.StoredSettingsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StoredSettingsSingletonFactory: Scope.(ParametersHolder) -> Any = {
    _ -> StoredSettingsService(secureStorage = get<SecureStorage>())
}
