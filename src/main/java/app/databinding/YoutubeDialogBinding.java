/*
 * Binds a media URL string into a zoomable TouchImageView, next to a YouTube player view and a
 * close image reached by layout id. The URL arrives through setMediaUrl, or through setVariable
 * with id 113, which delegates to it. Both paths mark bit 0x1 and request a rebind.
 * executeBindings then loads the URL into touchImage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ui.binding.BindingAdapters;
import pe.cubicol.android.sanfrancisco.R;

public final class YoutubeDialogBinding
        extends MediaViewerBinding {

  /**
   * Slots 2 and 3 are found by layout id; slot 1, the touch image, comes from its binding tag.
   */
  public static final SparseIntArray viewIdsMap = new SparseIntArray();
  static {
    viewIdsMap.put(R.id.youtubePlayer, 2);
    viewIdsMap.put(R.id.imgClose, 3);
  }

  public long dirtyFlags = -1L;

  public YoutubeDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
    , null, viewIdsMap));
  }

  private YoutubeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TouchImageView) bindings[1], (ImageView) bindings[3],
        (YouTubePlayerView) bindings[2]);
    this.touchImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (113 == variableId) {
            // A value that is not a String fails this cast with ClassCastException before
            // setMediaUrl runs; null passes through.
            setMediaUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMediaUrl(String MediaUrl) {
    this.mediaUrl = MediaUrl;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String mediaUrl = this.mediaUrl;

    // 0x3 covers a new URL (0x1) and invalidateAll (0x2); a null URL is still handed to
    // loadImageUrl.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.loadImageUrl(this.touchImage, mediaUrl);
    }
  }
}
