/*
 * Binds a notification setting row. The constructor maps six views and passes the card, icon,
 * switch and type name text to the superclass. setVariable stores a ConfigNotView and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings writes only the type name into
 * typeNameText. All methods share dirtyFlags, which is guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.ConfigNotView;
import pe.cubicol.android.sanfrancisco.R;

public final class ConfigNotItemBinding extends ConfigNotBinding {

    public static final SparseIntArray VIEW_IDS_ = new SparseIntArray();

    static {
        // Four views are found by id and placed in slots 2 to 5. Slot 1, the type name text, is
        // not in this map.
        VIEW_IDS_.put(R.id.cvImg, 2);
        VIEW_IDS_.put(R.id.imgIcon, 3);
        VIEW_IDS_.put(R.id.switchAct, 4);
        VIEW_IDS_.put(R.id.separator1, 5);
    }

    public ConfigNotItemBinding(final DataBindingComponent bindingComponent, final View root_) {
        // The array has 6 slots: 0 is the root container, 1 the type name text, 2 the card, 3 the
        // icon, 4 the switch and 5 the separator.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 6, null, VIEW_IDS_));
    }

    private ConfigNotItemBinding(final DataBindingComponent bindingComponent, final View root_, final Object[] views_) {
        // The superclass receives the card, icon, switch and type name text in that order.
        super(bindingComponent, root_, (CardView) views_[2], (ImageView) views_[3], (SwitchCompat) views_[4], (TextView) views_[1]);

        CardView cardView16 = (CardView) views_[2];
        ImageView imgIcon = (ImageView) views_[3];
        View separator1 = (View) views_[5];
        final ConstraintLayout container_;
        container_ = (ConstraintLayout) views_[0];
        container_.setTag(null);
        this.typeNameText.setTag(null);
        root_.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and executeBindings clears it.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId_, final Object variable_) {
        boolean variableSet_ = true;
        // Only 57 is handled: it stores configNot, sets bit 0x1, notifies observers that the
        // property changed and schedules a binding pass.
        if (57 == variableId_) {
            this.configNot = (ConfigNotView) variable_;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(57);
            requestRebind();
        } else {
            variableSet_ = false;
        }
        return variableSet_;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags_ = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so changes made during the
            // pass trigger a new one.
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String configNotTypeName = null;
        pe.com.priririo.cubicol.model.ConfigNotView configNot_ = null;
        configNot_ = this.configNot;
        // Either bit, 0x1 from setVariable or 0x2 from invalidateAll, causes the type name to be
        // read. With configNot null, the text is set to null.
        if ((dirtyFlags_ & 0x3) != 0) {
            if (configNot_ != null) {
                configNotTypeName = configNot_.getTypeName();
            }
        }
        if ((dirtyFlags_ & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameText, configNotTypeName);
        }
    }
    // dirty flag
    public long dirtyFlags = -1;
}
