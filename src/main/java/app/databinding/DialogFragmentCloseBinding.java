/*
 * Binds dialog_fragment_close to the two-button base. The constructor maps the layout's tagged
 * views into an array, hands the buttons up and marks itself dirty. Since setVariable accepts
 * nothing and executeBindings only clears the flags, a bind pass just resets the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import pe.cubicol.android.sanfrancisco.R;

/** dialog_fragment_close: the two buttons of the close dialog, with no bound variables. */
public class DialogFragmentCloseBinding extends ButtonBarBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 of the mapped array is the root, so the buttons take slots 1 and 2 and
        // mapBindings is told there are 3 slots.
        sViewsWithIds.put(R.id.cancelButton, 1);
        sViewsWithIds.put(R.id.acceptButton, 2);
    }
    private long mDirtyFlags = -1;

    public DialogFragmentCloseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogFragmentCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The accept button (slot 2) is passed before the cancel button (slot 1).
        super(bindingComponent, root, (MaterialButton) bindings[2], (MaterialButton) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting one bit makes hasPendingBindings true until the next executeBindings clears it.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
