/*
 * Turns a picked content uri into a MIME type and a local path on the IO dispatcher, then passes
 * the result to the listener together with any error message. The job and the Main-dispatcher
 * scope are public state that callers can use to run and cancel this work.
 */
package resolver

import android.content.Context
import android.net.Uri
import app.fileutil.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import model.PathResult
import uri.PathSelectionListener

/** Resolves a content uri to a local file off the main thread and reports back on it. */
class PathResolver(private val context: Context, val listener: PathSelectionListener) {

    var job: Job? = null
    val scope = CoroutineScope(Dispatchers.Main)

    /** Copies the uri's content to the cache folder: its MIME type and the copy's path. */
    suspend fun resolvePath(uri: Uri): PathResult = withContext(Dispatchers.IO) {
        // An unknown MIME type becomes ""; the path is whatever FileUtils.getFilePathFromUri
        // returns.
        PathResult(FileUtils.getMimeType(context, uri) ?: "", FileUtils.getFilePathFromUri(context, uri))
    }

    /** A failure is told as a message; the listener gets the result either way. */
    fun deliverResult(result: PathResult, error: Throwable?) {
        // The error message falls back to toString() when the throwable has no message; the result
        // is still delivered afterwards.
        error?.let { listener.onToastMessage(it.message ?: it.toString()) }
        listener.onPathSelected(result)
    }
}
