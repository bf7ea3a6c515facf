/*
 * Declares a publication item: a zoomable image, an included PublishContentBinding header and a
 * content layout, plus the PublishView they show. getPublish returns that PublishView, and
 * subclasses set it through setPublish.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

import pe.com.priririo.cubicol.model.PublishView;

public abstract class PublishBinding6 extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public final TouchImageView touchImage;
    public final PublishContentBinding itemGeneralTop;
    public final RelativeLayout contentLayout;

    public PublishView publishView;

    public PublishBinding6(Object _bindingComponent, View _root
        , TouchImageView touchImage
        , PublishContentBinding itemGeneralTop
        , RelativeLayout contentLayout
        ) {
        // 1 reserves a single local slot, which PublishDetailBinding3 uses to track the included
        // header binding.
        super(_bindingComponent, _root, 1);
        this.touchImage = touchImage;
        this.itemGeneralTop = itemGeneralTop;
        this.contentLayout = contentLayout;
    }

    /**
     * Abstract, so the concrete binding stores the value, marks it dirty and schedules the rebind.
     */
    public abstract void setPublish(PublishView publish);

    public PublishView getPublish() { return publishView; }

    /** Inflates item_publish_news without a parent. */
    public static PublishBinding6 inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, pe.cubicol.android.sanfrancisco.R.layout.item_publish_news, null, false);
    }
}
