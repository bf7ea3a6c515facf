/*
 * Holds references to a video screen's container and title label and, when built with the first
 * constructor, its VideoView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {
    public final View container;
    public final TextView titleText;
    /**
     * Typed as Object and not final; the second constructor never assigns it, so it stays null
     * there.
     */
    public Object videoView;

    public VideoBinding(final Object bindingComponent, final View root, final FrameLayout container, final TextView titleText, final VideoView videoView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleText = titleText;
        this.videoView = videoView;
    }

    /**
     * Here the container is an ImageView rather than a FrameLayout.
     */
    public VideoBinding(final Object bindingComponent, final View root, final ImageView container, final TextView titleText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleText = titleText;
    }
}
