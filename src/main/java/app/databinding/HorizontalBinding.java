/*
 * Base binding for the wall's album row, where a horizontal list shows a publication's photos.
 * getPublish returns whatever is in mPublish, which the abstract setPublish is left to store. The
 * inflate helper builds a fresh row from item_publish_gallery.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pe.com.priririo.cubicol.model.PublishView;
import pe.cubicol.android.sanfrancisco.R;

/** Base binding of the wall's album row (item_publish_gallery): the publication and its horizontal photo list. */
public abstract class HorizontalBinding extends ViewDataBinding {
    public final RecyclerView recycler;
    public PublishView mPublish;

    protected HorizontalBinding(Object bindingComponent, View root, RecyclerView recycler) {
        super(bindingComponent, root, 0);
        this.recycler = recycler;
    }

    public PublishView getPublish() { return mPublish; }

    public abstract void setPublish(PublishView publish);

    public static HorizontalBinding inflate(LayoutInflater inflater) {
        // The row is inflated with no parent and not attached, so the caller must add the root to
        // a container. The binding comes back cast to HorizontalBinding through the generic return
        // type.
        return DataBindingUtil.inflate(inflater, R.layout.item_publish_gallery, null, false);
    }
}
