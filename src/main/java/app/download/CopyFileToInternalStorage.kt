/*
 * Streams a content Uri's bytes into the File newDirectory on the IO dispatcher and suspends until
 * the copy ends. newDirectory is opened as the output file itself, not as a folder. If
 * openInputStream returns null, the loop reads -1 at once and leaves an empty file.
 */
package app.download

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.copyFileToInternalStorage(
    context: Context,
    uri: Uri,
    newDirectory: File
) = withContext(Dispatchers.IO) {

    // The async is launched in the receiver scope and awaited at once, so await rethrows any
    // exception from the copy to the caller.
    this@copyFileToInternalStorage.async(Dispatchers.IO) {
        val inputs = context.contentResolver.openInputStream(uri)
        val outputs: OutputStream = FileOutputStream(newDirectory)
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var bytesRead = 0
        while ((inputs?.read(buffer) ?: -1).also {
                if (it != null) {
                    bytesRead = it
                }
            } != -1) {
            if (inputs != null) {
                outputs.write(buffer, 0, bytesRead)
            }
        }
        inputs?.close()
        outputs.close()
    }.await()
}
