/*
 * Hands every link tapped in a WebView to an external activity rather than loading it, and
 * reshapes images, iframes and embeds once a page finishes. The URL is parsed as an intent, its
 * explicit component, selector and URI grant flags are removed, and a plain view intent for the
 * raw URL replaces it when nothing resolves.
 */
package app.courier;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

import kotlin.text.StringsKt;

public final class IntentWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intent intent;
        Context context;
        Uri data;

        System.out.println("#### LA UR ES :" + (request != null ? request.getUrl() : null));


        // the result is not used: every URL is parsed as an intent below
        StringsKt.startsWith(String.valueOf(request != null ? request.getUrl() : null), "intent://", false);

        if(view != null)
            context = view.getContext();
        else
            context = null;


        try {
            // Plain http or https URLs parse into view intents as well; a URISyntaxException means
            // the tap is consumed with nothing started.
            intent = Intent.parseUri(String.valueOf(request != null ? request.getUrl() : null), Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return true;
        }

        if(intent == null) return true;

        // After this the intent can only reach an activity that matches its action, data and the
        // browsable category, and it carries no URI grant flags.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));

        PackageManager packageManager = context != null ? context.getPackageManager() : null;
        ResolveInfo resolveInfo = packageManager != null ? packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) : null;

        // A null context also lands here, since the package manager is then null, and it returns
        // just below; the replacement intent omits the browsable category.
        if(resolveInfo == null){
            System.out.println("#### ELSE INTENT");
            data = Uri.parse(String.valueOf(request != null ? request.getUrl() : null));
            intent = new Intent(Intent.ACTION_VIEW, data);

            if(context == null) return true;
        }

        // A missing handler raises ActivityNotFoundException, which is swallowed, so the tap
        // silently does nothing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return true;
        }

        // Returning true on every path keeps the WebView from loading any tapped URL.
        return true;
    }


    @Override
    public final void onPageFinished(WebView view, String url) {
        // Each injected script runs in the loaded page: images become blocks capped at full width
        // with automatic height, and iframes and embeds lose their border and take the full width.
        if(view != null) view.loadUrl("javascript:document.querySelectorAll('img').forEach(function(element, index){ element.style.display = 'block'; element.style.maxWidth = '100%'; element.style.height = 'auto'; });");
        if(view != null) view.loadUrl("javascript:document.querySelectorAll('iframe').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });");
        if(view != null) view.loadUrl("javascript:document.querySelectorAll('embed').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });");

        super.onPageFinished(view, url);
        System.out.println("#### WEBVIEW IS LOAD");
    }
}
