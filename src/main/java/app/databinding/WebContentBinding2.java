/*
 * Holds a back button and a WebView for the file preview dialog, and inflates that layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding2 extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public final AppCompatImageView backButton;
    public final WebView webView;

    public WebContentBinding2(Object _bindingComponent, View _root
        , AppCompatImageView backButton
        , WebView webView
        ) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.webView = webView;
    }

    public static WebContentBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Unlike the inflate in PublishBinding6, this one takes the parent and the attach flag
        // from the caller; the final null means no DataBindingComponent is used.
        return ViewDataBinding.inflateInternal(inflater, pe.cubicol.android.sanfrancisco.R.layout.dialog_fragment_preview_file, root, attachToRoot, null);
    }
}
