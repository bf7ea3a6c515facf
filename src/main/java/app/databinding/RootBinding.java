/*
 * Abstract binding that holds only the layout's root ConstraintLayout, with no variables and no
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootBinding extends ViewDataBinding {


    public final ConstraintLayout rootLayout;


    public RootBinding(Object bindingComponent, View root,
                       ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
