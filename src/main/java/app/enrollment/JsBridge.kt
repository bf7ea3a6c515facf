/*
 * Exposes three methods to the page's JavaScript and forwards each call to the handler given at
 * construction. Only methods marked @JavascriptInterface can be called from the page, and they run
 * on the WebView's own thread rather than the main thread.
 */
package app.enrollment

import android.webkit.JavascriptInterface

/** Receives the enrollment page's calls (as the global object "Android"): session expired, title, download URL. */
class JsBridge(
    private val onSessionExpired: () -> Unit,
    private val onTitle: (String) -> Unit,
    private val onDownloadUrl: (String) -> Unit
) {
    @JavascriptInterface
    fun sessionExpired() = onSessionExpired()

    @JavascriptInterface
    fun setTitle(title: String) = onTitle(title)

    @JavascriptInterface
    fun downloadUrl(url: String) = onDownloadUrl(url)
}
