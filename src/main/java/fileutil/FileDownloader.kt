/*
 * Writes a response body into the app's private files directory through SaveResponseBodyToFile,
 * with the write on the IO dispatcher.
 */
package fileutil

import android.content.Context
import download3.SaveResponseBodyToFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/** Saves a downloaded file in the app's files directory; the result holds the saved path. */
object FileDownloader {
    /**
     * withContext suspends the caller until the write ends and returns SaveResponseBodyToFile's
     * Result as it is.
     */
    suspend fun saveFile(scope: CoroutineScope, response: ResponseBody, context: Context, fileName: String, size: String): Result<String> =
        withContext(Dispatchers.IO) { SaveResponseBodyToFile(fileName, context.filesDir.absolutePath, response)() }
}
