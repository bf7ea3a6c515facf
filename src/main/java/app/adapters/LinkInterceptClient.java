/*
 * Hands the URL of every navigation request to the listener's webViewIntentCallback as a string
 * and cancels the in-view load. After each page finishes, it runs three JavaScript snippets that
 * restyle images, iframes and embeds to fit the view's width.
 */
package app.adapters;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public final class LinkInterceptClient extends WebViewClient {
    public final PublishAdapter2 listener;

    public LinkInterceptClient(PublishAdapter2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean isHttps;
        // With a null request, String.valueOf produces the text "null", and that text is what gets
        // passed to the callback.
        isHttps = StringsKt.startsWith(String.valueOf(request != null ? request.getUrl() : null), "https://", false);
        if (isHttps) {
            this.listener.webViewIntentCallback.invoke(String.valueOf(request != null ? request.getUrl() : null));
            return true;
        }
        this.listener.webViewIntentCallback.invoke(String.valueOf(request != null ? request.getUrl() : null));
        // Returning true stops the WebView from loading the URL itself, so the callback decides
        // what happens with it.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (view != null) {
            // Each snippet runs on the loaded page through a javascript: URL; images become block
            // elements capped at full width with proportional height.
            view.loadUrl("javascript:document.querySelectorAll('img').forEach(function(element, index){ element.style.display = 'block'; element.style.maxWidth = '100%'; element.style.height = 'auto'; });");
        }
        if (view != null) {
            view.loadUrl("javascript:document.querySelectorAll('iframe').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });");
        }
        if (view != null) {
            view.loadUrl("javascript:document.querySelectorAll('embed').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });");
        }
        super.onPageFinished(view, url);
    }
}
