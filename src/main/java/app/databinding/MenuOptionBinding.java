/*
 * Abstract data-binding holder for a menu row: a root ConstraintLayout, a title text view and the
 * menuOption item a subclass binds from.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.MenuOptionView;

public abstract class MenuOptionBinding extends ViewDataBinding {


    public final ConstraintLayout rootLayout;

    public final TextView titleText;


    public MenuOptionView menuOption;

    public MenuOptionBinding(Object bindingComponent, View root,
                             ConstraintLayout rootLayout,
                             TextView titleText) {
        // 0 local fields means this binding watches no observable values.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
