/*
 * Catches every link tapped in the homework text and hands its URL to the navigator.
 */
package homework

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Web client of the homework text: a tapped link goes to the screen's web view instead. */
class CourierAttachAdapter(private val navigator: ReviewHomeworkNavigator) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        navigator.openWebLink(request?.url?.toString())
        // Returning true keeps this WebView from loading any link itself; a null request passes
        // null on.
        return true
    }
}
