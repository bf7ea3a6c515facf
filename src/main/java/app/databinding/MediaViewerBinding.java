/*
 * Declares a media viewer layout with a zoomable image, a plain image and a YouTube player view.
 * It holds the media URL behind an abstract setter that a concrete binding implements to record
 * the change and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class MediaViewerBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final TouchImageView touchImage;

  public final ImageView imageView;

  public final YouTubePlayerView videoPlayer;

  /**
   * Written by the subclass's setMediaUrl and read back through getMediaUrl.
   */
  protected String mediaUrl;
  public String getMediaUrl() { return mediaUrl; }

  public MediaViewerBinding(Object _bindingComponent, View _root,
      TouchImageView touchImage, ImageView imageView, YouTubePlayerView videoPlayer) {
    super(_bindingComponent, _root, 0);
    this.touchImage = touchImage;
    this.imageView = imageView;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Implementations are expected to store the URL and request a rebind.
   */
  public abstract void setMediaUrl(String mediaUrl);
}
