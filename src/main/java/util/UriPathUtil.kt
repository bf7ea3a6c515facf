/*
 * Resolves a content uri to a nullable file path by delegating wholly to
 * FilePathUtils.getFilePath.
 */
package util

import android.content.Context
import android.net.Uri
import app.download.FilePathUtils

/** A content uri's local file path (see FilePathUtils). */
object UriPathUtil {
    fun resolvePath(context: Context, uri: Uri, appName: String): String? = FilePathUtils.getFilePath(context, uri)
}
