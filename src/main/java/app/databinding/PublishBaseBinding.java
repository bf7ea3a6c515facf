/*
 * Declares the views and the PublishView of a publication item that contains an included info bar.
 * The 1 given to ViewDataBinding reserves one local field id, which PublishBinding4 uses for the
 * included InfoBarBinding. Subclasses must implement setPublish, and getPublish returns the stored
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.PublishView;

public abstract class PublishBaseBinding extends ViewDataBinding {
    public static final int bindingId = 0;
    public PublishView publishView;
    public final LinearLayout pdfRootLayout;
    public final InfoBarBinding generalTop;
    public final RelativeLayout containerLayout;

    public PublishBaseBinding(Object bindingComponent, View root, LinearLayout layoutPdfRoot, InfoBarBinding generalTop, RelativeLayout rv) {
        super(bindingComponent, root, 1);
        this.pdfRootLayout = layoutPdfRoot;
        this.generalTop = generalTop;
        this.containerLayout = rv;

    }

    public abstract void setPublish(PublishView publishView);

    public PublishView getPublish() { return publishView; }

    /** Inflates item_publish_release_pdf without a parent. */
    public static PublishBaseBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned binding's root is not in any
        // view tree until the caller adds it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, pe.cubicol.android.sanfrancisco.R.layout.item_publish_release_pdf, null, false);
    }
}
