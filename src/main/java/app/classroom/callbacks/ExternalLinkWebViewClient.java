/*
 * A WebView client that never lets the WebView navigate by itself: each requested URL is handed to
 * another app, and each finished page gets scripts that fit media to the screen width. A URL is
 * first parsed as an intent URI. If nothing handles the parsed intent, a plain view intent for the
 * raw URL is used instead.
 */
package app.classroom.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

import kotlin.text.StringsKt;

public final class ExternalLinkWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request yields a null URL, which String.valueOf turns into the text "null" below.
        var url = request != null ? request.getUrl() : null;
        System.out.println("#### LA UR ES :" + url);

        StringsKt.startsWith(String.valueOf(url), "intent://", false);
        Context context = null;
        if (view != null) {
            context = view.getContext();
        }
        Intent intent;
        try {
            // Any URL is parsed as an intent URI; a malformed one ends as a cancelled load.
            intent = Intent.parseUri(String.valueOf(url), Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return true;
        }
        if (intent != null) {
            // links from web content must not address components of this app directly
            intent.setComponent(null);
            intent.setSelector(null);
            PackageManager packageManager = context != null ? context.getPackageManager() : null;
            // If nothing resolves, or there is no context, the code falls back to viewing the raw
            // URL. With a null context the package manager is null too, so this branch returns
            // before startActivity could run with a null context.
            if ((packageManager != null ? packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) : null) == null) {
                System.out.println("#### ELSE INTENT");
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(String.valueOf(request != null ? request.getUrl() : null)));
                if (context == null) {
                    return true;
                }
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no installed app handles this link; the load is still cancelled
            }
        }
        // Returning true cancels the load in this WebView in every case.
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (view != null) {
            // Each script runs in the loaded page: images become block elements no wider than the
            // page, and iframes and embeds lose their border and take the full width.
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
