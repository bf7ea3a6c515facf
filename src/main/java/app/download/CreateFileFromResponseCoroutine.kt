/*
 * Saves an OkHttp ResponseBody to a file in the folder returned by
 * UtilCreateFileFromResponseBody.getDocsFolderPath, named by the sanitized fileName, on the IO
 * dispatcher. The chosen File is stored in the caller's Ref.ObjectRef before any bytes are copied,
 * so the caller holds the target path even if the copy fails. On IOException the partial file is
 * deleted and the exception is rethrown. Both streams are closed in finally.
 */
package app.download

import android.app.Activity
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun createFileFromResponseCoroutine(
    fileName: String,
    activity: Activity,
    file: Ref.ObjectRef<File>,
    singleFileSize: String,
    body: ResponseBody
) = withContext(Dispatchers.IO) {
    async(Dispatchers.IO) {
        var inputs: InputStream? = null
        var outputs: OutputStream? = null

        val sanitizedFileName = UtilCreateFileFromResponseBody.sanitizeFileName(fileName)

        val getFileDirectory = UtilCreateFileFromResponseBody.getDocsFolderPath(activity)

        val dlFile = File(getFileDirectory, sanitizedFileName)
        file.element = dlFile

        try {
            val fileReader = ByteArray(DEFAULT_BUFFER_SIZE)

            body.contentLength()

            inputs = body.byteStream() //content iz ResponseBody
            outputs = FileOutputStream(file.element)

            // Reads in DEFAULT_BUFFER_SIZE chunks until read returns -1, writing only the count
            // actually read each time.
            while (true) {
                val read = inputs.read(fileReader)

                if (read == -1) {
                    break
                }
                outputs.write(fileReader, 0, read)
            }
            outputs.flush()


        } catch (e: IOException) {
            dlFile.delete()
            throw e
        } finally {
            if (inputs != null) {
                inputs!!.close()
            }
            if (outputs != null) {
                outputs.close()
            }
        }
    }.await()
}
