/*
 * Supplies SecureStorage as a PreferencesManager that wraps the SharedPreferences registered under
 * the "securePrefs" qualifier.
 */
package app.di

import android.content.SharedPreferences
import app.data.PreferencesManager
import app.data.SecureStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object SecurePrefsRepositoryDefinition : Function2<Scope, ParametersHolder, SecureStorage> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SecureStorage {
        // The qualifier is required here, because an unqualified SharedPreferences lookup would
        // not match the single declared with "securePrefs" in SecurityModuleDefinition.
        val prefs = p1.get<SharedPreferences>(StringQualifier("securePrefs"))
        return PreferencesManager(prefs)
    }
}
