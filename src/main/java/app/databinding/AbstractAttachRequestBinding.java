/*
 * Base binding for a card layout that shows an attach request. It holds the card, an image view
 * and a delete icon, plus a public AttachRequestView that subclasses read when they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pe.com.priririo.cubicol.model.AttachRequestView;

public abstract class AbstractAttachRequestBinding extends ViewDataBinding {

    public AbstractAttachRequestBinding(final Object bindingComponent, final View root_, final MaterialCardView card,
            final ImageView iv, final ImageView ivDelete) {
        // The 0 is the number of local observable fields this binding tracks, and there are none.
        super(bindingComponent, root_, 0);
        this.card = card;
        this.imageView = iv;
        this.deleteIcon = ivDelete;
    }

    // views
    public final MaterialCardView card;
    public final ImageView imageView;
    public final ImageView deleteIcon;
    // variables
    public AttachRequestView attachRequest;
}
