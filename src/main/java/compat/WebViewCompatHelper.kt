/*
 * Turns off safe browsing on a WebView; the setting exists only from API 26 on.
 */
package compat

import android.webkit.WebView

object WebViewCompatHelper {
    /** From Android O on, safe browsing is turned off, as on the reading screen. */
    fun configureForOreo(webView: WebView) {
        webView.settings.safeBrowsingEnabled = false
    }
}
