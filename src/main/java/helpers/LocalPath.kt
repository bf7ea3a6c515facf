package helpers

import android.content.Context
import android.net.Uri
import app.fileutil.FileUtils
import kotlinx.coroutines.CoroutineScope

/** Copies a picked content uri to the cache folder and returns the copy's path, or null if it cannot be read. */
@Suppress("UNUSED_PARAMETER")
fun getLocalPath(context: Context, scope: CoroutineScope, uri: Uri): String? =
    runCatching { FileUtils.getFilePathFromUri(context, uri) }.getOrNull()
