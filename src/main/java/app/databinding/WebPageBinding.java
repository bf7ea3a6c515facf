/*
 * Declares a web page layout: a frame, a container, a title text view and a WebView. The bound URL
 * is kept behind an abstract setter. A static inflate builds the binding from the
 * fragment_web_view layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final FrameLayout frameContainer;

  public final RelativeLayout relativeContainer;

  public final TextView titleText;

  public final WebView webView;

  /**
   * Written by the subclass's setUrl and read through getUrl.
   */
  protected String url;

  public WebPageBinding(Object _bindingComponent, View _root,
      FrameLayout frameContainer, RelativeLayout relativeContainer, TextView titleText,
      WebView webView) {
    super(_bindingComponent, _root, 0);
    this.frameContainer = frameContainer;
    this.relativeContainer = relativeContainer;
    this.titleText = titleText;
    this.webView = webView;
  }

  /**
   * Implementations store the URL and request a rebind.
   */
  public abstract void setUrl(String url);

  public String getUrl() { return url; }

  /**
   * Inflates fragment_web_view with no binding component and returns the binding the library
   * creates for it.
   */
  public static WebPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, pe.cubicol.android.sanfrancisco.R.layout.fragment_web_view, root, attachToRoot, null);
  }
}
