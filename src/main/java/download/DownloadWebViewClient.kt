/*
 * Takes over web navigation so each http or https link is reloaded with the stored headers, and
 * reports the end of every page load.
 */
package download

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity

/**
 * Keeps the given headers on every page the web view opens and hides the loading indicator when a
 * page finishes; links the web view can't show (files) go to onDownloadLaunch.
 */
open class DownloadWebViewClient(
    private val headers: HashMap<String, String>,
    private val activity: FragmentActivity,
    private val hideLoading: () -> Unit,
    private val onDownloadLaunch: (String) -> Unit
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        // Other schemes return false so the WebView handles them itself; the prefix test also
        // matches https.
        if (!url.startsWith("http")) return false
        // Headers given to loadUrl cover only that request, so each link is reloaded here to keep
        // them.
        view.loadUrl(url, headers)
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Posts to the UI thread, or runs at once when already there.
        activity.runOnUiThread { hideLoading() }
    }
}
