/*
 * Streams an OkHttp response body into a file under the given directory and returns its absolute
 * path as a Result. An empty name becomes a random UUID, and the extension comes from the content
 * type. Canonical paths keep the file from resolving outside the directory, and nothing is written
 * without a content type. Any Exception is caught and returned as Result.failure.
 */
package download3

import android.webkit.MimeTypeMap
import okhttp3.ResponseBody
import java.io.File
import java.util.UUID

class SaveResponseBodyToFile (
    private val fileName: String,
    private val directory: String,
    private val response: ResponseBody
) {
    suspend operator fun invoke(): Result<String> {
        try {
            // Fall back to a random name when none is given
            var name = fileName
            if (name.isEmpty()) {
                name = UUID.randomUUID().toString()
            }
            // The suffix is the extension Android knows for the content type string; on a null type
            // that string is "null" and there is no suffix.
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(response.contentType().toString())
            val file = File(directory + "/" + name + (extension?.let { ".$it" } ?: ""))
            // A name like "../x" resolves above the directory and is refused before any folder or
            // file is created.
            if (!isInsideDirectory(file)) {
                val errorMessage = "Nombre de archivo no válido"
                println("#### ERROR TO CREATE FILE  $errorMessage")
                return Result.failure(Throwable(errorMessage))
            }
            val mediaType = response.contentType()?.toString()
            if(mediaType.equals("text/html; charset=UTF-8", false)){
                println("#### RESPONSE HTML "+response.string())
            }
            // The name is never empty here, so writing depends only on a non-null, non-empty
            // content type.
            if(!name.isEmpty() && !mediaType.isNullOrEmpty()){
                file.parentFile?.mkdirs()
                val outputStream = file.outputStream()
                response.byteStream().use { input ->
                    outputStream.use { fileOut ->
                        val buffer = ByteArray(4 * 1024)
                        while (true) {
                            val byteCount = input.read(buffer)
                            // read returns -1 at end of stream; a partial read writes only its
                            // byteCount bytes.
                            if (byteCount == -1) break
                            fileOut.write(buffer, 0, byteCount)
                        }
                        fileOut.flush()
                    }
                }
                return Result.success(file.absolutePath)
            } else {
                val errorMessage = "No se pudo obtener el nombre o el tipo de archivo"
                println("#### ERROR TO CREATE FILE  $errorMessage")
                return Result.failure(Throwable(errorMessage))
            }
        } catch (e: Exception) {
            println("#### ERROR TO CREATE FILE  ${e.message}")
            println("#### ERROR TO CREATE FILE  ${e.message}")
            return Result.failure(e)
        }
    }

    private fun isInsideDirectory(file: File): Boolean {
        val basePath = File(directory + "/").canonicalPath.let {
            // The trailing separator stops base "/data/dir" from matching a sibling such as
            // "/data/dir2/f".
            if (it.endsWith(File.separator)) it else it + File.separator
        }
        return file.canonicalPath.startsWith(basePath)
    }
}
