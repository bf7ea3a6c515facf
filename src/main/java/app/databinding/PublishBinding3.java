/*
 * Abstract binding for a zoomable image row with a nested info-bar binding. The publish item is
 * read through getPublish and set through a subclass's setPublish.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

import pe.com.priririo.cubicol.model.PublishView;

public abstract class PublishBinding3 extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;


    public final TouchImageView imageView;

    public final InfoBarBinding infoBar;

    public final RelativeLayout container;


    protected PublishView publish;
    public PublishView getPublish() { return publish; }

    public PublishBinding3(Object bindingComponent, View root,
                           TouchImageView imageView,
                           InfoBarBinding infoBar,
                           RelativeLayout container) {
        // One local field slot is reserved for a subclass to observe.
        super(bindingComponent, root, 1);
        this.imageView = imageView;
        this.infoBar = infoBar;
        this.container = container;
    }

    public abstract void setPublish(PublishView publish);


    /** Inflates item_publish_release without a parent. */
    public static PublishBinding3 inflate(android.view.LayoutInflater inflater) {
        // The result is cast to this type, so the layout must generate a subclass of it. With no
        // parent, the inflated root gets no layout params from a parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, pe.cubicol.android.sanfrancisco.R.layout.item_publish_release, null, false);
    }
}
