package app.misc

import android.content.SharedPreferences
import app.data.SecureStorage

/** Registered by the app module with the plain and the secure preferences; nothing asks for it. */
class SecurePrefsMapper(val prefs: SharedPreferences, val securePrefs: SecureStorage)
