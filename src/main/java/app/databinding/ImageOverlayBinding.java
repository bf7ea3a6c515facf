/*
 * Abstract binding for the image detail dialog: a FrameLayout, an icon view and an image URL
 * string. setImageUrl is left to the concrete class, while getImageUrl and the static inflate are
 * implemented here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public String mImageUrl;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView icon;

  static {
    // DEFAULT_ID is fixed at 0 in the static initializer.
    DEFAULT_ID = 0;
  }

  public ImageOverlayBinding(Object _bindingComponent, View _root,
      FrameLayout frame, AppCompatImageView icon) {
    super(_bindingComponent, _root, 0);
    this.frame = frame;
    this.icon = icon;
  }

  /**
   * The implementation decides how the URL reaches the views. getImageUrl only returns mImageUrl.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

    /**
     * Inflates dialog_image_detail with a null binding component. attachToRoot decides whether the
     * views join root.
     */
    public static ImageOverlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, pe.cubicol.android.sanfrancisco.R.layout.dialog_image_detail, root, attachToRoot, null);
    }

    @Nullable public String getImageUrl() { return mImageUrl; }
}
