/*
 * Holds the views of a web page screen (two side frames, the web view, a root layout and a title)
 * together with an EnrollmentViewModel slot.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.enrollment.EnrollmentViewModel;

public abstract class WebViewBinding3 extends ViewDataBinding {
    public final FrameLayout frameLeft;
    public final FrameLayout frameRight;
    public final WebView webContent;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public EnrollmentViewModel mViewModel;

    public WebViewBinding3(Object _bindingComponent, View _root, FrameLayout frameLeft,
                           FrameLayout frameRight, WebView webContent, RelativeLayout rootLayout, TextView titleText) {
        // One local field slot, which the subclass uses to watch the view model's title flow.
        super(_bindingComponent, _root, 1);
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.webContent = webContent;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
