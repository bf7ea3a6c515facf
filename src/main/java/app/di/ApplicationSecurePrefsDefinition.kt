package app.di

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Opens a private app-wide preferences file; the name must stay fixed or stored values are lost.
 */
object ApplicationSecurePrefsDefinition : Function2<Scope, ParametersHolder, SharedPreferences> {
    // androidApplication() fails with a MissingAndroidContextException when no Android context is registered.
    override fun invoke(p1: Scope, p2: ParametersHolder): SharedPreferences = p1.androidApplication().getSharedPreferences("PREFS_SANFRANCISCO", Context.MODE_PRIVATE)
}
