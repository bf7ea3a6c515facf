/*
 * Holds the views of a user menu row (card, icon, arrow, root layout and title) and the
 * RightUserMenuView they show; a concrete subclass performs the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.RightUserMenuView;

public abstract class RightUserMenuBinding extends ViewDataBinding {

    public final CardView cardContainer;
    public final ImageView iconView;
    public final AppCompatImageView arrowView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    /**
     * A plain public field: assigning it does not mark the binding dirty or schedule a rebind.
     */
    public RightUserMenuView menu;

    public RightUserMenuBinding(Object _bindingComponent, View _root
        , CardView cardContainer
        , ImageView iconView
        , AppCompatImageView arrowView
        , ConstraintLayout rootLayout
        , TextView titleView
        ) {
        // 0 local slots: this class tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.cardContainer = cardContainer;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

}
