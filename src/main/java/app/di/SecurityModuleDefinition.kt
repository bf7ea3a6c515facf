/*
 * Populates a Koin module with two singletons, a qualified SharedPreferences and the SecureStorage
 * that is built from it.
 */
package app.di

import android.content.SharedPreferences
import app.data.SecureStorage
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

object SecurityModuleDefinition : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        // Preferences file, registered under the "securePrefs" qualifier.
        p1.single<SharedPreferences>(StringQualifier("securePrefs"), definition = ApplicationSecurePrefsDefinition)
        // Koin creates this single lazily on first request, so it can depend on the qualified
        // preferences declared above, and each Koin context keeps one instance.
        p1.single<SecureStorage>(definition = SecurePrefsRepositoryDefinition)
    }
}
