/*
 * Holds the frame and the video view of a video preview layout, and inflates that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout frameLayout;
    public final VideoView videoView;

    static {
        DEFAULT_VALUE = 0;
    }

    public VideoBinding2(Object _bindingComponent, View _root, FrameLayout frameLayout,
                         VideoView videoView) {
        // Zero local field slots: nothing observable is watched.
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.videoView = videoView;
    }

  public static VideoBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // LayoutInflater uses the given parent for layout params; attachToRoot decides whether the
    // root is also added to it.
    return ViewDataBinding.inflateInternal(inflater, pe.cubicol.android.sanfrancisco.R.layout.fragment_video_preview, root, attachToRoot, null);
  }
}
