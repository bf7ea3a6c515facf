/*
 * Asks the content resolver to keep a read grant on a picked uri. A null uri does nothing, and a
 * SecurityException from the provider is swallowed, so callers never see a failure.
 */
package util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Access to a picked document uri. */
object UriHelper {
    /** Keeps read access to the uri where its provider grants it for longer. */
    fun takePermission(context: Context, uri: Uri?) {
        if (uri == null) return
        try {
            context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: SecurityException) {
            // the provider gives no lasting permission; the one of the pick still holds
        }
    }
}
