/*
 * A WebViewClient that is also the WebView's download listener. It reloads each followed link
 * itself with the given header map, hands download URLs to onDownloadInterceptor, and once a page
 * finishes loading injects styling scripts before calling onPageFinishLoad.
 */
package app.download

import android.app.Activity
import android.webkit.DownloadListener
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

open class CustomWebViewClient(private val header: Map<String, String>, activity: Activity, private val onPageFinishLoad: () -> Unit, private val onDownloadInterceptor: (String) -> Unit): WebViewClient(),DownloadListener {

    final override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // A null download URL is passed on as an empty string.
        onDownloadInterceptor(url ?: "")
    }

    final override fun onPageFinished(view: WebView?, url: String?) {
        // Makes images block-level and no wider than the view while keeping their aspect ratio.
        // The next two scripts remove iframe and embed borders and stretch them to full width.
        view?.loadUrl("javascript:document.querySelectorAll('img').forEach(" +
                "function(element, index){ element.style.display = 'block'; element.style.maxWidth =" +
                " '100%'; element.style.height = 'auto'; });")
        view?.loadUrl("javascript:document.querySelectorAll('iframe').forEach(" +
                "function(element, index){ element.style.border = '0px'; element." +
                "style.width = '100%'; });")
        view?.loadUrl("javascript:document.querySelectorAll('embed').forEach(" +
                "function(element, index){ element.style.border = '0px'; element." +
                "style.width = '100%'; });")
        onPageFinishLoad.invoke()
        super.onPageFinished(view, url)
    }

    /**
     * Returning true stops WebView from loading the URL on its own; the explicit loadUrl adds the
     * header map instead. The download listener is only attached here, so downloads are
     * intercepted only after a link has been followed.
     */
    final override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        view?.loadUrl(request?.url.toString(), header)
        view?.setDownloadListener(this)
        return true
    }
}
