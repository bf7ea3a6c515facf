/*
 * Abstract base for a PDF preview dialog layout that exposes the back arrow, the share and swipe
 * images and the PDF container. Its static inflate builds the binding for
 * R.layout.dialog_fragment_preview_qualification through ViewDataBinding.inflateInternal. The 0
 * passed to the ViewDataBinding constructor declares no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PdfViewerBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView imgArrowBack;

  public final ImageView imgShared;

  public final ImageView imgSwipe;

  public final LinearLayout lyPdfRoot;

  static {
    DEFAULT_VALUE = 0;
  }

  public PdfViewerBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView imgArrowBack, ImageView imgShared, ImageView imgSwipe,
      LinearLayout lyPdfRoot) {
    super(_bindingComponent, _root, 0);
    this.imgArrowBack = imgArrowBack;
    this.imgShared = imgShared;
    this.imgSwipe = imgSwipe;
    this.lyPdfRoot = lyPdfRoot;
  }

  public static PdfViewerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Passes no DataBindingComponent; with attachToRoot false, the inflated view takes root's
    // layout params but is not added to it.
    return ViewDataBinding.inflateInternal(inflater, pe.cubicol.android.sanfrancisco.R.layout.dialog_fragment_preview_qualification, root, attachToRoot, null);
  }
}
