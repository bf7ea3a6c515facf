/*
 * A WebView client that keeps the view from following links itself. It passes each requested URL
 * as text to the callback given to the constructor. Once a page finishes loading, it injects
 * scripts that fit images, iframes and embeds to the view's width.
 */
package app.exercise;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ContentWebViewClient extends WebViewClient {
    public final Function1<String, Unit> urlCallback;

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Every link is handed to the callback instead of being loaded in this view.
        String url = String.valueOf((StringsKt.startsWith(String.valueOf(request != null ? request.getUrl() : null), "https://",
                false) ? request != null : request != null) ? request.getUrl() : null);
        urlCallback.invoke(url);
        // Returning true marks the load as handled, so the WebView stays on the current page.
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Make images, frames and embeds fit the width of the view.
        if (view != null) {
            view.loadUrl("javascript:document.querySelectorAll('img').forEach(function(element, index){ element.style.display = 'block'; element.style.maxWidth = '100%'; element.style.height = 'auto'; });");
        }
        if (view != null) {
            view.loadUrl("javascript:document.querySelectorAll('iframe').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });");
        }
        if (view != null) {
            view.loadUrl("javascript:document.querySelectorAll('embed').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });");
        }
        // The base handler runs only after all three scripts have been queued.
        super.onPageFinished(view, url);
    }

    public ContentWebViewClient(Function1<? super String, Unit> urlCallback) {
        super();
        this.urlCallback = (Function1<String, Unit>) urlCallback;
    }
}
