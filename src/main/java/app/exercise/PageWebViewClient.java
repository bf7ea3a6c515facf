/*
 * A WebView client that sends every navigation the view requests to a callback as a URL string
 * instead of loading it. After each page load it injects scripts so that images, iframes and
 * embeds fit the view's width.
 */
package app.exercise;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PageWebViewClient extends WebViewClient {
    public final Function1<String, Unit> urlCallback;

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Every link is handed to the callback instead of being loaded in this view.
        String url = String.valueOf((StringsKt.startsWith(String.valueOf(request != null ? request.getUrl() : null), "https://",
                false) ? request != null : request != null) ? request.getUrl() : null);
        urlCallback.invoke(url);
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Make images, frames and embeds fit the width of the view.
        if (view != null) {
            // Images become block elements capped at 100% width with automatic height, so wide
            // ones shrink while keeping their aspect ratio.
            view.loadUrl("javascript:document.querySelectorAll('img').forEach(function(element, index){ element.style.display = 'block'; element.style.maxWidth = '100%'; element.style.height = 'auto'; });");
        }
        if (view != null) {
            // Iframes here, and embeds in the next step, lose their border and stretch to the full
            // width.
            view.loadUrl("javascript:document.querySelectorAll('iframe').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });");
        }
        if (view != null) {
            view.loadUrl("javascript:document.querySelectorAll('embed').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });");
        }
        super.onPageFinished(view, url);
    }

    public PageWebViewClient(Function1<? super String, Unit> urlCallback) {
        super();
        // The unchecked cast holds because a function that accepts any supertype of String also
        // accepts a String.
        this.urlCallback = (Function1<String, Unit>) urlCallback;
    }
}
