/*
 * Binds one attached-file row. The AttachFilesView set as variable 15 supplies a file type and a
 * name. executeBindings passes the type to three BindingAdapters helpers, for the card, the icon
 * and the divider, and puts the name in the text view. The constructor finds the views with
 * ViewDataBinding.mapBindings, hands four of them to AttachFilesBaseBinding and keeps the divider
 * itself. setVariable and invalidateAll set bits in a long and call requestRebind, and
 * executeBindings reads and clears those bits before touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pe.com.priririo.cubicol.model.AttachFilesView;
import pe.cubicol.android.sanfrancisco.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.BindingAdapters;

public final class AttachFileItemBinding extends AttachFilesBaseBinding {

    /**
     * Maps a view id that has no binding tag to a slot in the bindings array.
     * R.id.imgArrowDownload goes to slot 5, the last of the 6 slots the constructor asks
     * mapBindings for.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.imgArrowDownload, 5);
    }

    /**
     * Bit 0x1 means the file variable changed and bit 0x2 means a full rebind. The starting -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public final View divider;

    public AttachFileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private AttachFileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialCardView) bindings[1],
                (ImageView) bindings[5],
                (ImageView) bindings[3],
                (TextView) bindings[4]);

        // Clears the markers mapBindings used to locate these views.
        this.card.setTag(null);
        this.imgPreview.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.fileNameView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Reports whether there are changes not yet applied to the views.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // No observable fields are tracked by this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Sets a layout variable by its id; returns whether the id is known.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.attachFilesView = (AttachFilesView) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Applies the pending values to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Taking the snapshot and resetting the flags under one lock means a setVariable that
            // runs after this point sets a fresh bit and schedules its own rebind, so the change
            // is not lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        String typefileAttachFileView = null;
        String pathAttachFileView = null;
        AttachFilesView attachNoteMe = attachFilesView;

        // Mask 0x3 covers both bits. After setVariable alone the flags are 0x1, and 0x1 & 0x3 is
        // non-zero, so the row refreshes. A null attachFilesView leaves both strings null, and
        // they are still pushed to the views below.
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            if (attachNoteMe != null) {
                typefileAttachFileView = attachNoteMe.getTypeFile();
                pathAttachFileView = attachNoteMe.getName();
            }

        }

        if ((dirtyFlagsLocal & 0x3L) != 0) {

            BindingAdapters.bindCardByFileType(this.card, typefileAttachFileView);
            BindingAdapters.bindIconByFileType(this.imgPreview, typefileAttachFileView);
            BindingAdapters.bindViewByFileType(this.divider, typefileAttachFileView);
            TextViewBindingAdapter.setText(this.fileNameView, pathAttachFileView);

        }

    }
}
