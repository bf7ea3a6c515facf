/*
 * Works out names and MIME types of picked files and copies provider content into the app cache.
 * getFilePathFromUri turns the display name into one plain file name and returns the copy's path.
 */
package app.fileutil

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/** File name, MIME type and local copy of picked or downloaded files. */
object FileUtils {

    /** The MIME type of the file's extension, or "" when it is not known. */
    fun getMimeTypeFromFile(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: ""

    /** The MIME type the content provider gives for the uri. */
    fun getMimeType(context: Context, uri: Uri): String? = context.contentResolver.getType(uri)

    /** The uri's display name, extension included. */
    fun getFileNameWithExtension(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }

    /** Copies the uri's content into the cache folder and returns the copy's path. */
    fun getFilePathFromUri(context: Context, uri: Uri): String {
        // File(...).name drops any folder part, so "docs/report.pdf" becomes "report.pdf"; an
        // empty name, "." or ".." falls back to the default below.
        val name = getFileNameWithExtension(context, uri)?.let { File(it).name }?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
        val file = File(context.cacheDir, name ?: "attachment")
        // A second copy with the same name overwrites the first. When the resolver gives no
        // stream, nothing is written, yet the path is still returned.
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }
}
