/*
 * Binds one library type row. setVariable stores the type and marks it dirty, and executeBindings
 * later copies the type's name and selected state onto nameText. Writes to mDirtyFlags happen
 * under the binding's lock, and executeBindings reads and clears them in one locked step. A set
 * that lands during a rebind is therefore kept for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pe.com.priririo.cubicol.model.LibraryTypeView;
import pe.cubicol.android.sanfrancisco.R;

/** item_type_library: a library book type (variable 52); its name, selected while it is the chosen type. */
public class ItemTypeLibraryBinding2 extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static { sViewsWithIds.put(R.id.nameText, 1); }
    public final TextView nameText;
    private LibraryTypeView mType;
    // 0x1 type, 0x2 full rebind.
    private long mDirtyFlags = -1;

    public ItemTypeLibraryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemTypeLibraryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        nameText = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings treats 0x1 and
        // 0x2 alike, so the type is still written.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows this row does not take it. A value of
        // the wrong class throws ClassCastException on the next line.
        if (variableId != 52) return false;
        mType = (LibraryTypeView) variable;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(52);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        LibraryTypeView type = mType;
        // Example: construction leaves 0x2, and setVariable makes it 0x3. The 0x3 mask matches, so
        // the text and the selection are both written once. With a null type the text is cleared
        // and the row is unselected.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(nameText, type != null ? type.getName() : null);
            nameText.setSelected(type != null && type.isSelected());
        }
    }
}
