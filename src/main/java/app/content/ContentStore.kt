package app.content

import android.content.Context

/** Registered by the app module; nothing asks for it. */
class ContentStore(val context: Context, val source: Any)
