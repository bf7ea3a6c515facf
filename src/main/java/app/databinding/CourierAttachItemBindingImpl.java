/*
 * Binds one courier attachment item. A CourierAttachView variable supplies the file name for the
 * label and a MIME string. BindingAdapters uses the MIME string to pick the card style, the icon
 * and a marker view. setVariable stores the item and sets dirty bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears those bits under the object lock before it writes the
 * views. The item is read once per pass, so a change inside the same object shows only after
 * setVariable or invalidateAll is called again.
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

import pe.com.priririo.cubicol.model.CourierAttachView;
import pe.cubicol.android.sanfrancisco.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.BindingAdapters;

public final class CourierAttachItemBindingImpl extends CourierAttachBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only imgDownloadAttach is found by id, in slot 5; slots 0 to 4 hold the root and the
        // other views handed to the constructor.
        sViewsWithIds.put(R.id.imgDownloadAttach, 5);
    }
    /**
     * Dirty bits: 0x1 means the item was replaced and 0x2 means a full rebind; invalidateAll in
     * the constructor overwrites the initial -1 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    public final View mboundView2;

    public CourierAttachItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CourierAttachItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialCardView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
        );
        this.card.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 has no field in the base binding, so this class keeps it here to pass to
        // bindViewByFileType.
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courierAttachName = null;
        java.lang.String courierAttachMime = null;
        CourierAttachView courierAttach = null;
        courierAttach = this.courierAttach;

        // Mask 0x3 covers both bits, so a new item or a full rebind rereads name and mime; with a
        // null item both stay null and are still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (courierAttach != null) {
                    // read courierAttach.name
                    courierAttachName = courierAttach.getName();
                    // read courierAttach.mime
                    courierAttachMime = courierAttach.getMime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindCardByFileType(this.card, courierAttachMime);
            BindingAdapters.bindIconByFileType(this.iconImage, courierAttachMime);
            BindingAdapters.bindViewByFileType(this.mboundView2, courierAttachMime);
            TextViewBindingAdapter.setText(this.labelText, courierAttachName);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
        }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            courierAttach = (CourierAttachView) variable;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
            // Notifies listeners of variable 29, then schedules executeBindings; any other id
            // returns false and changes nothing.
            notifyPropertyChanged(29);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
