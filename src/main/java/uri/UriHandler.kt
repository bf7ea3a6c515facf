package uri

import android.content.Context
import android.net.Uri
import exception.PathException
import kotlinx.coroutines.launch
import model.PathResult
import resolver.PathResolver

/**
 * Resolves a single content uri through PathResolver and hands the outcome to the listener given
 * here.
 */
class UriHandler(context: Context, listener: PathSelectionListener) {

    val handler: PathResolver = PathResolver(context, listener)

    fun handleUri(uri: Uri) {
        // Only listeners for a single uri can be used here
        if (handler.listener !is PathSelectionListener.SingleUri) {
            throw PathException("If you are working with multiple uri's, use the interface: HandlePathOzListener.MultipleUri")
        }
        // A failed resolution still delivers an empty PathResult together with the caught error.
        var error: Throwable? = null
        var result = PathResult("", "")
        handler.job = handler.scope.launch {
            try {
                result = handler.resolvePath(uri)
            } catch (e: Throwable) {
                error = e
            }
            // Runs after the try block, so the listener hears back on both success and failure.
            handler.deliverResult(result, error)
        }
    }

    /** A photo already saved to a file: the listener hears back at once, there is no uri to resolve. */
    fun handleImage(listener: PathSelectionListener) = listener.onPathSelected(PathResult("", ""))
}
