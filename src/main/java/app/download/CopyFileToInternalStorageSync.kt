/*
 * Performs the same chunked copy from a content Uri into the File newDirectory as
 * copyFileToInternalStorage, but runs it directly inside withContext(Dispatchers.IO) with no
 * nested async. Every Exception, including a failed open, is caught and dropped, so the call
 * always completes normally and the target may be missing or partial.
 */
package app.download

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun copyFileToInternalStorageSync(
    context: Context,
    uri: Uri,
    newDirectory: File
) = withContext(Dispatchers.IO) {

    try {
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
    } catch (e:Exception){
        // copy failures are ignored
    }

}
