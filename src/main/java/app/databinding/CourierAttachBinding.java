/*
 * Holds the views of a courier attachment row (card, icon, action image and label) and the
 * CourierAttachView they show; a concrete subclass fills these fields and does the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pe.com.priririo.cubicol.model.CourierAttachView;

public abstract class CourierAttachBinding extends ViewDataBinding {

    public final MaterialCardView card;
    public final ImageView iconImage;
    public final ImageView actionImage;
    public final TextView labelText;

    public CourierAttachView courierAttach;

    public CourierAttachBinding(Object _bindingComponent, View _root
        , MaterialCardView card
        , ImageView iconImage
        , ImageView actionImage
        , TextView labelText
        ) {
        // The 0 tells ViewDataBinding that this layout reserves no local slots for observable
        // fields.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.labelText = labelText;
    }

}
