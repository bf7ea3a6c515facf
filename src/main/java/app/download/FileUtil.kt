/*
 * Saves a network body as a file in the app's documents folder, and opens files from that folder
 * through a FileProvider uri. The write runs on the IO dispatcher, and the blocking overload lets
 * non-suspending callers wait on their own thread until it finishes. openFile resolves the name
 * against the same folder that docsFolder returns. It therefore finds what createFileFromResponse
 * wrote only when given the sanitized name.
 */
package app.download

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/** Saving a downloaded body as a document of the app and opening it. */
object FileUtil {
    /** The app's documents folder (the files folder when there is no external storage). */
    fun docsFolder(activity: Activity): File =
        activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: activity.filesDir

    /** Drops ( ) $ % @ # ; and turns ":" into "-". */
    fun sanitizeFileName(name: String): String = name.replace(Regex("[()$%@#;]"), "").replace(":", "-")

    /** Writes the body to the documents folder under the cleaned name; null when the write fails. */
    suspend fun createFileFromResponse(
        scope: CoroutineScope, response: ResponseBody, activity: Activity, filename: String, bytes: String
    ): File? = withContext(Dispatchers.IO) {
        try {
            // The name is cleaned before the file is made: "Report (1): v2.pdf" becomes "Report 1-
            // v2.pdf". An existing file with that name is overwritten.
            File(docsFolder(activity), sanitizeFileName(filename)).also { file ->
                response.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            }
        } catch (e: IOException) {
            // Only IOException maps to null; any other exception still reaches the caller.
            null
        }
    }

    /** Opens a saved document with an app that shows the given type. */
    fun openFile(activity: Activity, context: Context, mime: String, name: String) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider shares.
        val uri = FileProvider.getUriForFile(context, "pe.cubicol.android.sanfrancisco.fileprovider",
            File(docsFolder(activity), name))
        // The read-grant flag lets the receiving app read the uri. If no app handles the type,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, mime)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /** The forum's order of arguments: waits for the body to be written, then returns the file. */
    fun createFileFromResponse(
        scope: CoroutineScope, activity: Activity, filename: String, bytes: String, body: ResponseBody
    ): File? = kotlinx.coroutines.runBlocking { createFileFromResponse(scope, body, activity, filename, bytes) }

    /** Copies a picked uri into the cache folder; its path, or null when it can't be read. */
    fun copyFileToCacheLocal(context: Context, scope: CoroutineScope, uri: android.net.Uri): String? =
        try { app.fileutil.FileUtils.getFilePathFromUri(context, uri) } catch (e: IOException) { null }

    /** Deletes the given local copies in the background. */
    fun deleteFilesFromLocalStorage(scope: CoroutineScope, paths: List<String>) = files.deleteListFilesAfterUpload(scope, paths)
}
