/*
 * Base binding of an annual conduct grade row: a header with the name and a details block with one
 * text, all fixed at construction. The item lives in protected mItem, which the subclass's setItem
 * stores and getItem returns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.ConductAnnualView;

/** item_conduct_note: a row of the annual conduct grades (variable 8, the row). */
public abstract class ItemConductNoteBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final TextView nameText;
    public final LinearLayout detailsLayout;
    public final TextView detailText;
    /**
     * Null until an item is stored, so subclasses must handle a missing item when binding.
     */
    protected ConductAnnualView mItem;

    protected ItemConductNoteBinding(Object bindingComponent, View root, LinearLayout headerLayout, TextView nameText,
            LinearLayout detailsLayout, TextView detailText) {
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.detailsLayout = detailsLayout;
        this.detailText = detailText;
    }

    public abstract void setItem(ConductAnnualView item);

    public ConductAnnualView getItem() { return mItem; }
}
