/*
 * Binds a message item layout whose views are found by id rather than by tag, and keeps none of
 * them in fields. setVariable recognises one variable id, and executeBindings has no expressions
 * to run, so a rebind pass only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import pe.cubicol.android.sanfrancisco.R;

import features.ui.attachinvoice.AttachInvoiceViewModel;

public final class MessageItemBindingImpl extends MessageItemBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a slot in the array that mapBindings fills, giving slots 1 to 12;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.layoutAttach, 3);
        sViewsWithIds.put(R.id.imgAttach, 4);
        sViewsWithIds.put(R.id.tvAttachInvoice, 5);
        sViewsWithIds.put(R.id.lyContainer, 6);
        sViewsWithIds.put(R.id.tvTitleB, 7);
        sViewsWithIds.put(R.id.imgMore, 8);
        sViewsWithIds.put(R.id.txtFileAttach, 9);
        sViewsWithIds.put(R.id.imageView18, 10);
        sViewsWithIds.put(R.id.txtDateAttach, 11);
        sViewsWithIds.put(R.id.myCustomDuolingoButton, 12);
    }

    public MessageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets a lookup by view find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; every other id returns false.
        if (1 == variableId) {
            AttachInvoiceViewModel attachment = (AttachInvoiceViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bits makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
