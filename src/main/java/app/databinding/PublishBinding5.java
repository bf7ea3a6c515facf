/*
 * Abstract binding for a video publication item. It nests an InfoBarBinding as generalTop next to
 * a YouTubePlayerView and a RelativeLayout container, and carries a PublishView field. setPublish
 * is abstract, and inflate builds item_publish_video.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import pe.com.priririo.cubicol.model.PublishView;

public abstract class PublishBinding5 extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public PublishView mPublish;

  /**
   * A nested binding rather than a view. The concrete class forwards the PublishView and lifecycle
   * owner to it.
   */
  @NonNull
  public final InfoBarBinding generalTop;

  @NonNull
  public final YouTubePlayerView videoPlayer;

  @NonNull
  public final RelativeLayout container;

  static {
    DEFAULT_ID = 0;
  }

  public PublishBinding5(Object _bindingComponent, View _root,
      InfoBarBinding generalTop, YouTubePlayerView videoPlayer, RelativeLayout container) {
    // One local field slot is reserved. PublishBindingImpl2 uses slot 0 for changes coming from
    // generalTop.
    super(_bindingComponent, _root, 1);
    this.generalTop = generalTop;
    this.videoPlayer = videoPlayer;
    this.container = container;
  }

  /**
   * Implemented in PublishBindingImpl2, which marks bit 0x2 and passes the value on to generalTop
   * in its next pass.
   */
  public abstract void setPublish(@Nullable PublishView publish);

    public PublishView getPublish() { return mPublish; }

    /** Inflates item_publish_video without a parent. */
    public static PublishBinding5 inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToParent false, the caller must add the returned binding's root
        // to a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, pe.cubicol.android.sanfrancisco.R.layout.item_publish_video, null, false);
    }
}
