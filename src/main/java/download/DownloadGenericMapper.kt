/*
 * makeFile suspends, so callers must run it inside a coroutine.
 */
package download

import okhttp3.ResponseBody

/** Saves a downloaded file and gives its path, or "Error". */
interface DownloadGenericMapper {
    suspend fun makeFile(body: ResponseBody): String
}
