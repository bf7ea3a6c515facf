/*
 * Abstract binding for a publish item. It holds the card, image, container, title and
 * short-content views plus a nested PublishContentBinding. It also keeps the PublishView that
 * setPublish stores for the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.PublishView;

public  abstract class PublishItemBinding extends ViewDataBinding {
    public static final int DEFAULT_TYPE = 0;

    public final androidx.cardview.widget.CardView cardViewTop;
    public final ImageView img;
    public final PublishContentBinding publishContent;
    public final RelativeLayout rl;
    public final TextView tvTitle;
    public final TextView tvcontenidoCorto;

    public PublishView mPublish;

    public PublishItemBinding(Object _bindingComponent, View _root, androidx.cardview.widget.CardView cardViewTop
    , ImageView img, PublishContentBinding publishContent, RelativeLayout rl, TextView tvTitle, TextView tvcontenidoCorto
    ) {
        // The 1 reserves one observable slot for the concrete binding.
        super(_bindingComponent, _root, 1);
        this.cardViewTop = cardViewTop;
        this.img = img;
        this.publishContent = publishContent;
        this.rl = rl;
        this.tvTitle = tvTitle;
        this.tvcontenidoCorto = tvcontenidoCorto;
    }
    /**
     * Implemented by the concrete binding; getPublish only returns what was saved in mPublish.
     */
    public abstract void setPublish(PublishView publish);

    public PublishView getPublish() { return mPublish; }

    /** Inflates item_publish_online_class without a parent. */
    public static PublishItemBinding inflate(android.view.LayoutInflater inflater) {
        // attachToParent is false, so the caller must add the returned root view to a parent
        // itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, pe.cubicol.android.sanfrancisco.R.layout.item_publish_online_class, null, false);
    }
}
