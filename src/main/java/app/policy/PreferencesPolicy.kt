package app.policy

import android.content.SharedPreferences
import app.data.SecureStorage

/** Registered by the app module with the plain and the secure preferences; nothing asks for it. */
class PreferencesPolicy(val prefs: SharedPreferences, val securePrefs: SecureStorage)
