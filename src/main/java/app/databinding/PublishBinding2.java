/*
 * Declares the views of a publication preview: a zoomable image, a nested info-bar binding, a
 * files list in its container and a linear layout. The model lives in a public field that
 * getPublish returns, and concrete subclasses update it through setPublish.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ortiz.touchview.TouchImageView;

import pe.com.priririo.cubicol.model.PublishView;

public abstract class PublishBinding2 extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final TouchImageView publishImage;
    public final InfoBarBinding generalTop;
    public final LinearLayout container;
    public final RecyclerView filesList;
    public final RelativeLayout filesContainer;
    public PublishView publish2;

    public PublishBinding2(final Object bindingComponent, final View root, final TouchImageView publishImage, final InfoBarBinding generalTop, final LinearLayout container, final RecyclerView filesList, final RelativeLayout filesContainer) {
        // One observable local field slot is reserved; PublishBindingImpl handles slot 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.publishImage = publishImage;
        this.generalTop = generalTop;
        this.container = container;
        this.filesList = filesList;
        this.filesContainer = filesContainer;
    }

    public abstract void setPublish(PublishView publishView);

    public PublishView getPublish() { return publish2; }

    /** Inflates item_publish_release_attach without a parent. */
    public static PublishBinding2 inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must attach the returned binding's
        // root itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, pe.cubicol.android.sanfrancisco.R.layout.item_publish_release_attach, null, false);
    }
}
