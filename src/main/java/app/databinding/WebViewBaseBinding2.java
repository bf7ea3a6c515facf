/*
 * Holds a close image and a WebView for a subclass. The 0 passed to ViewDataBinding declares no
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding2 extends ViewDataBinding {
    public final ImageView imgClose;
    public final WebView myWebView;

    public WebViewBaseBinding2(Object bindingComponent, View root, ImageView imgClose, WebView myWebView) {
        super(bindingComponent, root, 0);

        this.imgClose = imgClose;
        this.myWebView = myWebView;

    }
}
