/*
 * Binds an image URL into a banner's icon. setImageUrl stores the URL and sets dirty bit 0x1, and
 * executeBindings passes it to the shared image-loading adapter. The close frame is found by view
 * id and only exposed, never bound. The constructor runs invalidateAll, so bit 0x2 makes the first
 * pass load the image even when no URL is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pe.cubicol.android.sanfrancisco.R;
import ui.binding.BindingAdapters;

public final class CloseableBannerBinding extends ImageOverlayBinding {
  public static final SparseIntArray idIndexMap;

  static {
    idIndexMap = new SparseIntArray();
    // The close frame takes slot 2 and is passed to the base as its frame argument.
    idIndexMap.put(R.id.flClose, 2);
  }

  public long dirtyFlags = -1L;

  public CloseableBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: the root and the icon by tag, and the close frame by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idIndexMap));
  }

  private CloseableBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[2], (AppCompatImageView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.icon.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 115 goes through setImageUrl, so setting it by id or directly marks the binding
    // dirty the same way.
    if (115 == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(String imageUrl) {
    // The field is stored before the dirty bit is set, so a pass triggered by this change reads
    // the new URL.
    this.mImageUrl = imageUrl;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(115);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once into a local so every use within this pass sees the same value.
    java.lang.String imageUrl = this.mImageUrl;

    // Example: after setImageUrl the flags are 1 and 1 & 3 = 1, so the loader runs; a null URL is
    // passed on as null.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.loadImageUrl(this.icon, imageUrl);
    }
  }
  /* flag mapping
      flag 0 (0x1L): imageUrl
    flag mapping end*/
}
