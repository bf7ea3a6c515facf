/*
 * WebView client for the qualification screen. After each page finishes loading, it injects
 * JavaScript that makes images fit the view width and makes iframes and embeds borderless and
 * full-width. It then switches off the fragment's loading indicator.
 */
package qualification;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pe.com.priririo.cubicol.features.ui.qualificationV2.QualificationV2Fragment;

public final class QualificationWebViewClient extends WebViewClient {
    public final QualificationV2Fragment fragment;

    public QualificationWebViewClient(QualificationV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon){
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        if (view != null) {
            // Setting height to auto keeps the image's aspect ratio when maxWidth shrinks it;
            // display block puts each image on its own line.
            view.loadUrl("javascript:document.querySelectorAll('img').forEach(function(element, index){ element.style.display = 'block'; element.style.maxWidth = '100%'; element.style.height = 'auto'; });");
        }

        if (view != null) {
            view.loadUrl("javascript:document.querySelectorAll('iframe').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });");
        }

        if (view != null) {
            view.loadUrl("javascript:document.querySelectorAll('embed').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });");
        }

        // This runs even when view is null, so the loading indicator is cleared in every case. A
        // null fragment would throw here.
        fragment.getMyViewModel().showLoading(false);

        super.onPageFinished(view, url);
    }
}
