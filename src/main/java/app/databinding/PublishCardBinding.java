/*
 * Abstract binding base for a publication card. It holds final references to a Material card, an
 * image, title and date texts and a divider, plus a public PublishView field. The constructor only
 * stores the views and tracks zero local fields, and assigning the publish field directly triggers
 * no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pe.com.priririo.cubicol.model.PublishView;

public abstract class PublishCardBinding extends ViewDataBinding
{
    public final MaterialCardView card;

    public final AppCompatImageView imageView;

    public final TextView titleText;

    public final TextView dateText;

    public final View divider;

    public PublishView publish;

    public PublishCardBinding(Object obj, View view,
                                 MaterialCardView card,
                                 AppCompatImageView imageView,
                                 TextView titleText,
                                 TextView dateText,
                                 View divider) {
        super(obj, view, 0);
        this.card = card;
        this.imageView = imageView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.divider = divider;
    }

    
}
