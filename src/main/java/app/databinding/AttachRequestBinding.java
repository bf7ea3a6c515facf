/*
 * Abstract data-binding holder for a card layout with two image views and a label, plus the
 * attachRequest item that a generated subclass reads when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pe.com.priririo.cubicol.model.AttachRequestView;

public abstract class AttachRequestBinding extends ViewDataBinding {


    public final MaterialCardView cardView;

    public final ImageView iconView;

    public final ImageView actionIcon;

    public final TextView label;


    /**
     * This is a plain field, so writing it directly does not request a rebind.
     */
    public AttachRequestView attachRequest;

    public AttachRequestBinding(Object bindingComponent, View root,
                                MaterialCardView cardView,
                                ImageView iconView,
                                ImageView actionIcon,
                                TextView label) {
        // 0 local fields means nothing observable is watched.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.iconView = iconView;
        this.actionIcon = actionIcon;
        this.label = label;
    }
}
