/*
 * Binds one attachment row. The AttachRequestView's type picks the card, icon and divider styling
 * through BindingAdapters, and its name fills the text view. setVariable stores the item and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears the bits under
 * the lock, then writes to the views only when either bit is set. The constructor maps six view
 * slots, hands the card, icon and delete image to the parent, and schedules a first full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ui.binding.BindingAdapters;
import pe.com.priririo.cubicol.model.AttachRequestView;
import pe.cubicol.android.sanfrancisco.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AttachItemBinding2 extends AbstractAttachRequestBinding {

    /**
     * Maps the delete image's view id to binding slot 5; it has no binding expression, so
     * mapBindings finds it by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDelete_attach, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 2.
     */
    public long mDirtyFlags = -1L;
    public final View divider;
    public final TextView nameView;

    public AttachItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots in total: slot 0 is the root layout, slots 1 to 4 are the views bound by
        // expression, and slot 5 is the delete image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AttachItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[1], (ImageView) bindings[3],
                (ImageView) bindings[5]);
        // The tags used to locate bound views during mapping are cleared here, so they do not stay
        // on the views after construction.
        this.card.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, even if attachRequest has not been set or
                // changed.
                mDirtyFlags = 2;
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
        // Only variable id 111 (attachRequest) is stored; any other id leaves the binding
        // untouched and returns false.
        if (111 == variableId) {
            this.attachRequest = (AttachRequestView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(111);
            requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setVariable call made
            // during binding raises a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttachRequestView attachRequest = this.attachRequest;
        String stringAttachRequestName = null;
        String stringAttachRequestType = null;

        // 0x3 covers both the variable bit and the full-rebind bit. For example, after setVariable
        // on a fresh binding the flags are 2 | 1 = 3, and both branches run. A null attachRequest
        // leaves the name and type null, and null is then passed to every adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (attachRequest != null) {
                    // read attachRequest.name
                    stringAttachRequestName = attachRequest.getName();
                    // read attachRequest.type
                    stringAttachRequestType = attachRequest.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindCardByFileType(this.card, stringAttachRequestType);
            BindingAdapters.bindIconByFileType(this.imageView, stringAttachRequestType);
            BindingAdapters.bindViewByFileType(this.divider, stringAttachRequestType);
            TextViewBindingAdapter.setText(this.nameView, stringAttachRequestName);
        }
    }
}
