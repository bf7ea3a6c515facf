/*
 * Deletes each existing file in filepaths, in list order, on the IO dispatcher, and passes over
 * paths that do not exist.
 */
package app.download

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.deleteListFilesAfterUpload(
    filepaths: List<String>
) = withContext(Dispatchers.IO) {
    try {

        // await rethrows any failure from the loop, and the catch below prints it.
        this@deleteListFilesAfterUpload.async {
            for (path in filepaths) {
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
            }
        }.await()

    } catch (e: Exception) {
        println("UTIL CLASS DELETE FILE --> ERROR : $e")
    }
}
