/*
 * Saves a downloaded attachment into the app's files folder, then opens it. invoke shows the
 * loading background, builds a cleaned name from the selected attachment and copies the response
 * stream into that file. Its finally block clears loading and, on the main dispatcher, either
 * opens the file through OpenFileContinuation or shows a toast.
 */
package app.homework

import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.ReviewHomeworkFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class CreateFileContinuation(private val fragment: ReviewHomeworkFragment, private val responseBody: ResponseBody) {

    suspend fun invoke() {
        fragment.myViewModel.showLoadingBG(true)
        val pdfFolder = fragment.requireActivity().filesDir.absolutePath
        val pdfFile = File(pdfFolder)

        if (!pdfFile.exists()) {
            pdfFile.mkdir()
            Log.d("MYTAG", "Created a new directory for PDF")
        }

        val myAttach = fragment.myAttachSelect

        // A null name becomes empty, and the replacements below strip ( ) $ % @ # ; and turn :
        // into -, so "Tarea (1): v2.pdf" becomes "Tarea 1- v2.pdf".
        var fileName = myAttach.name ?: ""
        fileName = fileName.replace("(", "")
        fileName = fileName.replace(")", "")
        fileName = fileName.replace("$", "")
        fileName = fileName.replace("%", "")
        fileName = fileName.replace("@", "")
        fileName = fileName.replace("#", "")
        fileName = fileName.replace(";", "")
        fileName = fileName.replace(":", "-")

        val targetFile = File(pdfFile.absolutePath, fileName)
        // This is set before the copy starts, so the fragment holds this path even if the download
        // later fails.
        fragment.myFile = targetFile

        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        var completed = false

        try {
            val basePath = pdfFile.canonicalPath + File.separator
            // Canonical paths resolve ../ segments, so a name such as ../x.pdf lands outside the
            // folder and is rejected before any stream opens.
            if (!targetFile.canonicalPath.startsWith(basePath)) {
                throw IOException("Attachment name resolves outside the download folder")
            }
            // The buffer is sized from the attachment's byte count, falling back to one byte when
            // it is unknown, and holds at most DEFAULT_BUFFER_SIZE bytes whatever the file's size.
            val fileReader = ByteArray((myAttach.bytes?.toInt() ?: 1).coerceIn(1, DEFAULT_BUFFER_SIZE))
            responseBody.contentLength()
            inputStream = responseBody.byteStream()
            outputStream = FileOutputStream(fragment.myFile)

            while (true) {
                val bytesRead = inputStream.read(fileReader)
                if (bytesRead == -1) break
                outputStream.write(fileReader, 0, bytesRead)
            }

            outputStream.flush()
            // This is set only after every write and the flush succeed, so any IOException leaves
            // it false.
            completed = true
        } catch (e: IOException) {
            Log.e("MYTAG", "Failed to write attachment", e)
        } finally {
            // The loading indicator is cleared whether or not the stream was obtained.
            fragment.myViewModel.showLoadingBG(false)
            // The file is only opened once the response body was fully copied
            if (inputStream != null) {
                // If the failure came before byteStream was obtained, such as a rejected path,
                // this block is skipped and neither the file opens nor a toast shows.
                inputStream.close()
                // The toast and opening the file touch the UI, so both run on the main dispatcher.
                withContext(Dispatchers.Main) {
                    if (completed) {
                        OpenFileContinuation(fragment).invoke()
                    } else {
                        Toast.makeText(fragment.requireContext(), "Could not download the attachment", Toast.LENGTH_LONG).show()
                    }
                }
            }
            outputStream?.close()
        }
    }

    class OpenFileContinuation(private val fragment: ReviewHomeworkFragment) {

        fun invoke() {
            try {
                ReviewHomeworkFragment.openAttachment(fragment)
            } catch (ex: Exception) {
                // Errors while opening the file are ignored
            }
        }
    }
}
