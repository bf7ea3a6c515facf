/*
 * Abstract base for the publication detail screen. It holds a zoomable photo view, the
 * InfoBarBinding of an included layout, a file list and the root layout, and exposes the
 * PublishView read-only through getPublish. Writes go through the abstract setPublish, which the
 * concrete binding implements so that it marks itself dirty; the static inflate builds the
 * item_publish_event layout without attaching it to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ortiz.touchview.TouchImageView;

import pe.com.priririo.cubicol.model.PublishView;

/**
 * Clase base para {@link PublishDetailBindingImpl}
 */
public abstract class PublishDetailBinding2 extends ViewDataBinding
{
    // views
    public final TouchImageView photoView;
    public final InfoBarBinding includedItem;
    public final androidx.recyclerview.widget.RecyclerView listFiles;
    public final RelativeLayout rootLayout;
    // variables
    protected PublishView publish;
    public PublishView getPublish() { return publish; }

    // constants
    public static final int DEFAULT_INDEX = 0;

    public PublishDetailBinding2(Object bindingComponent, View root, TouchImageView photoView, InfoBarBinding includedItem, RecyclerView listFiles, RelativeLayout rootLayout)
    {
        // Reserves one local field; the concrete binding uses slot 0 to watch the included info
        // bar.
        super(bindingComponent, root, 1);
        this.photoView = photoView;
        this.includedItem = includedItem;
        this.listFiles = listFiles;
        this.rootLayout = rootLayout;
    }

    public abstract void setPublish(PublishView publish);


    /** Inflates item_publish_event without a parent. */
    public static PublishDetailBinding2 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, pe.cubicol.android.sanfrancisco.R.layout.item_publish_event, null, false);
    }
}
