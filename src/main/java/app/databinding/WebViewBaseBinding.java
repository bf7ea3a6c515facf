/*
 * Abstract base for a web-view screen that exposes the reload and back frames, the WebView and the
 * root layout, plus a LoginWebViewViewModel field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.exam.LoginWebViewViewModel;

public abstract class WebViewBaseBinding extends ViewDataBinding {
  public final FrameLayout flReload;

  public final FrameLayout flBack;

  public final WebView webView;

  public final RelativeLayout rootLayout;

  public LoginWebViewViewModel viewModel;

  public WebViewBaseBinding(Object _bindingComponent, View _root,
      FrameLayout flReload, FrameLayout flBack, WebView webView, RelativeLayout rootLayout) {
    // The 1 reserves one observed-field slot; WebViewBinding uses slot 0 for the view model's
    // LiveData.
    super(_bindingComponent, _root, 1);
    this.flReload = flReload;
    this.flBack = flBack;
    this.webView = webView;
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the same WebView held in the webView field.
   */
  public WebView getMyWebView() { return webView; }
}
