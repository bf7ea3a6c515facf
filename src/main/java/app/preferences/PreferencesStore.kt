package app.preferences

import app.data.SecureStorage

/** Registered by the app module over the secure storage; nothing asks for it. */
class PreferencesStore(val secureStorage: SecureStorage)
