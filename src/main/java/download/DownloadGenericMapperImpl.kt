package download

import java.io.File
import app.data.SecureStorage
import okhttp3.ResponseBody

class DownloadGenericMapperImpl constructor(
    private val preferences: SecureStorage
) : DownloadGenericMapper {

    /**
     * Writes the body to the stored download folder under the stored file name; returns its path.
     */
    override suspend fun makeFile(body: ResponseBody): String {

        val token = preferences.getPathDownloadDirectoryFiles()
        val org = preferences.getGenericNameFile()

        // Success returns the produced string, or an empty string if none; any failure returns the
        // literal "Error".
        val result = runCatching { File(token, org).apply { outputStream().use { body.byteStream().copyTo(it) } }.absolutePath }
        // A failed result maps to "Error"
        return if (result.isSuccess) result.getOrDefault("") else "Error"

    }

}
