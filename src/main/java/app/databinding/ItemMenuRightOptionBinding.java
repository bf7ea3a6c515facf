/*
 * Holds the views of a right-menu row: a card and container, an icon, a selected marker and an
 * arrow, the description, and a sub-menu layout with its own list. All are fixed at construction.
 * A writable rightUserMenuView slot is left for subclasses that bind the row and its sub-menu.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import pe.com.priririo.cubicol.model.RightUserMenuView;

/** Base binding of a right-menu row with its sub-menu list. */
public abstract class ItemMenuRightOptionBinding extends ViewDataBinding {
    public final CardView card;
    public final AppCompatImageView arrowIcon;
    public final ImageView icon;
    public final AppCompatImageView selectedIcon;
    public final LinearLayout subMenuLayout;
    public final ConstraintLayout container;
    public final RecyclerView subMenuList;
    public final TextView description;
    /**
     * It has no setter, so a write here requests no rebind.
     */
    public RightUserMenuView rightUserMenuView;

    protected ItemMenuRightOptionBinding(Object bindingComponent, View root, CardView card, AppCompatImageView arrowIcon, ImageView icon, AppCompatImageView selectedIcon, LinearLayout subMenuLayout, ConstraintLayout container, RecyclerView subMenuList, TextView description) {
        // Zero local observable fields, so nothing here watches the menu item for changes.
        super(bindingComponent, root, 0);
        this.card = card;
        this.arrowIcon = arrowIcon;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.subMenuLayout = subMenuLayout;
        this.container = container;
        this.subMenuList = subMenuList;
        this.description = description;
    }
}
