/*
 * Declares the views of one menu option row (two icons, the row's layout and two text labels) plus
 * a public field for its MenuOptionView model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.MenuOptionView;

public abstract class MenuOptionItemBinding extends ViewDataBinding {
    public final AppCompatImageView courierSelectedIcon;
    public final AppCompatImageView menuCourierIcon;
    public final ConstraintLayout root;
    public final TextView totalText;
    public final TextView titleText;
    public MenuOptionView menuOption;

    /**
     * root2 is the binding root passed to the superclass, while root3 becomes the public field
     * root; MenuOptionItemBindingImpl supplies slot 0 for root3.
     */
    public MenuOptionItemBinding(final Object bindingComponent, final View root2, final AppCompatImageView courierSelectedIcon, final AppCompatImageView menuCourierIcon, final ConstraintLayout root3, final TextView totalText, final TextView titleText) {
        super(bindingComponent, root2, 0);
        this.courierSelectedIcon = courierSelectedIcon;
        this.menuCourierIcon = menuCourierIcon;
        this.root = root3;
        this.totalText = totalText;
        this.titleText = titleText;
    }
}
