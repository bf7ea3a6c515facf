/*
 * Holds the views of a video publication item (the video view, play button, time label, control
 * row and an included top bar binding) together with the PublishView shown. getPublish, setPublish
 * and the abstract setPublishView all reach the same mPublishView, and every write goes through
 * the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.PublishView;

public abstract class PublishVideoBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout layoutControls;
    public final ImageView playButton;
    public final InfoBarBinding includeTop;

    public final RelativeLayout rootLayout;

    public final TextView timeText;
    public final VideoView videoView;
    public PublishView mPublishView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PublishVideoBinding(
            Object _bindingComponent, View _root, LinearLayout layoutControls,
            InfoBarBinding includeTop, ImageView playButton, RelativeLayout rootLayout, TextView timeText,
            VideoView videoView) {
        // One local field slot, which the subclass uses to watch the included top bar binding.
        super(_bindingComponent, _root, 1);
        this.layoutControls = layoutControls;
        this.includeTop = includeTop;
        this.playButton = playButton;
        this.rootLayout = rootLayout;
        this.timeText = timeText;
        this.videoView = videoView;
    }

    public abstract void setPublishView(PublishView publishView);

    public PublishView getPublish() { return mPublishView; }

    /**
     * Delegates, so either setter name runs the subclass's dirty marking and rebind.
     */
    public void setPublish(PublishView publish) { setPublishView(publish); }

    /** Inflates item_publish_release_video without a parent. */
    public static PublishVideoBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates item_publish_release_video with no parent; the caller attaches the returned
        // root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, pe.cubicol.android.sanfrancisco.R.layout.item_publish_release_video, null, false);
    }
}
