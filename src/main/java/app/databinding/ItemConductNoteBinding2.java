/*
 * Concrete binding of the conduct grade row. It maps the four tagged views and accepts only
 * variable id 8, as the item. A bind pass writes only the item's name into nameText. The details
 * layout and text are never bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pe.com.priririo.cubicol.model.ConductAnnualView;
import pe.cubicol.android.sanfrancisco.R;

/** Binds the row's name; the adapter opens and closes the details. */
public class ItemConductNoteBinding2 extends ItemConductNoteBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.detailsLayout, 3);
        sViewsWithIds.put(R.id.detailText, 4);
    }
    // 0x1 item, 0x2 full rebind.
    private long mDirtyFlags = -1;

    public ItemConductNoteBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemConductNoteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x2 alone makes the first pass write nameText even before any item is set,
        // writing null and showing no text.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for any other id tells the framework this layout has no such variable.
        if (variableId != 8) return false;
        setItem((ConductAnnualView) variable);
        return true;
    }

    @Override
    public void setItem(ConductAnnualView item) {
        mItem = item;
        // The bit is set under the lock because executeBindings reads and clears the flags under
        // the same lock.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        ConductAnnualView item = mItem;
        // Both bits lead to the same write. For example, setItem(x) leaves 0x1, so x's name is
        // shown. invalidateAll leaves 0x2, so the current item's name is written again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(nameText, item != null ? item.getName() : null);
        }
    }
}
