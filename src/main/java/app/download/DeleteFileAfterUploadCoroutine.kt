/*
 * Deletes the file at filepath on the IO dispatcher if it exists. A missing file does nothing, and
 * exceptions are only printed.
 */
package app.download

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteFileAfterUpload(
    filepath: String
) = withContext(Dispatchers.IO) {
    try {
        val file = File(filepath)
        if (file.exists()) {
            file.delete()
        }
    } catch (e: Exception) {

        println("UTIL CLASS DELETE FILE --> ERROR : $e")
    }
}
