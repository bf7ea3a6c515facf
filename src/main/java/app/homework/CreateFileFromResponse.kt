package app.homework

import android.util.Log
import androidx.lifecycle.lifecycleScope
import okhttp3.ResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.ReviewTeacherAnswerFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Runs on the IO dispatcher so the directory setup and the copy loop stay off the main thread;
 * only the attachment opening switches back to Main.
 */
fun ReviewTeacherAnswerFragment.createFileFromResponse(responseBody: ResponseBody) = lifecycleScope.launch(Dispatchers.IO) {
    myViewModel.showLoadingBG(true)
    val myDirPath: String = requireActivity().filesDir.absolutePath
    val myDirPdf = java.io.File(myDirPath)
    if (!myDirPdf.exists()) {
        myDirPdf.mkdir()
        Log.d("MYTAG", "Created a new directory for PDF")
    }

    // Strip characters that are not wanted in the stored file name
    val safeFileName = myAttachSelect.name
        .replace("(", "")
        .replace(")", "")
        .replace("$", "")
        .replace("%", "")
        .replace("@", "")
        .replace("#", "")
        .replace(";", "")
        .replace(":", "-")

    val targetFile = File(myDirPdf.absolutePath, safeFileName)
    // Rejects any attachment name whose canonical path leaves the files directory, for example one
    // containing "../", before anything is written.
    if (targetFile.canonicalFile.parentFile != myDirPdf.canonicalFile) {
        Log.d("MYTAG", "Attachment name does not resolve inside the PDF directory")
        myViewModel.showLoadingBG(false)
        return@launch
    }
    myFile = targetFile

    var byteStream: InputStream? = null
    var fileOutputStream: FileOutputStream? = null
    var completed = false
    try {
        // The buffer is sized from the attachment's byte count and falls back to a single byte
        // when the count is null, so a missing size still copies, one byte per read; a large file
        // is read in DEFAULT_BUFFER_SIZE chunks.
        val fileReader = ByteArray((myAttachSelect.bytes?.toInt() ?: 1).coerceIn(1, DEFAULT_BUFFER_SIZE))
        responseBody.contentLength()
        byteStream = responseBody.byteStream()

        fileOutputStream = FileOutputStream(myFile)
        while (true) {
            val read = byteStream.read(fileReader)
            // A read of -1 marks end of stream; the output is flushed before leaving the loop so
            // every written chunk reaches the file.
            if (read == -1) {
                fileOutputStream.flush()
                completed = true
                break
            }
            fileOutputStream.write(fileReader, 0, read)
        }
    } catch (e: IOException) {
    } finally {
        // The attachment is only opened when the whole response body was copied
        if (byteStream != null) {
            byteStream.close()
            myViewModel.showLoadingBG(false)
            if (completed) withContext(Dispatchers.Main) {
                try {
                    openAttachment()
                } catch (e: Exception) {
                }
            }
        }
        // The output stream is closed after openAttachment has been dispatched, and it stays null
        // when the FileOutputStream could not be created.
        fileOutputStream?.close()
    }
}
