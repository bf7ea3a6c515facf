/*
 * Binds a unit card's name and date range from a UnitView. The constructor maps eight views,
 * passes five to the superclass and tags the root with this binding. setVariable stores the unit
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads the name and the two
 * parsed dates and writes them into three text views. dirtyFlags is shared by all methods and
 * guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pe.com.priririo.cubicol.model.UnitView;
import pe.cubicol.android.sanfrancisco.R;

public final class UnitBinding extends AbstractUnitBinding {

    public static final SparseIntArray VIEW_IDS_ = new SparseIntArray();

    static {
        // Four views found by id go to slots 4 to 7. Slots 1 to 3 are the name, start date and end
        // date texts.
        VIEW_IDS_.put(R.id.cardUnit, 4);
        VIEW_IDS_.put(R.id.appCompatImageView4, 5);
        VIEW_IDS_.put(R.id.view4, 6);
        VIEW_IDS_.put(R.id.appCompatImageView5, 7);
    }

    public UnitBinding(final DataBindingComponent bindingComponent, final View root_) {
        // The array has 8 slots, and slot 0 is the root ConstraintLayout.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 8, null, VIEW_IDS_));
    }

    private UnitBinding(final DataBindingComponent bindingComponent, final View root_, final Object[] views_) {
        // The superclass gets slot 5 as icon, 4 as cardUnit, 3 as dateFinText, 2 as dateIniText
        // and 1 as nameText.
        super(bindingComponent, root_, (AppCompatImageView) views_[5], (MaterialCardView) views_[4], (TextView) views_[3], (TextView) views_[2], (TextView) views_[1]);

        AppCompatImageView appCompatImageView4 = (AppCompatImageView) views_[5];
        AppCompatImageView imgView4 = (AppCompatImageView) views_[7];
        MaterialCardView cardUnit = (MaterialCardView) views_[4];
        TextView dateFinText = (TextView) views_[3];
        TextView dateIniText = (TextView) views_[2];
        TextView nameText = (TextView) views_[1];
        View view_4 = (View) views_[6];
        final ConstraintLayout container_;
        container_ = (ConstraintLayout) views_[0];
        container_.setTag(null);
        // Tags are cleared only on the root and the three text views that executeBindings writes.
        this.dateFinText.setTag(null);
        this.dateIniText.setTag(null);
        this.nameText.setTag(null);
        // The root is tagged with this binding so the binding can be retrieved from that view.
        root_.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // 0x2 marks a full rebind and keeps hasPendingBindings true until the next pass.
        synchronized (this) {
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
        // Id 65 stores unit, sets bit 0x1, notifies observers and schedules a binding pass, and
        // any other id returns false.
        if (65 == variableId_) {
            this.unit = (UnitView) variable_;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(65);
            requestRebind();
        } else {
            variableSet_ = false;
        }
        return variableSet_;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags_ = 0;
        java.lang.String unitDateIniParser = null;
        java.lang.String unitDateFinParser = null;
        java.lang.String unitName = null;
        pe.com.priririo.cubicol.model.UnitView unit_ = null;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setVariable made during binding from
            // being dropped.
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        unit_ = this.unit;
        // Either bit causes the parsed start date, the name and the parsed end date to be read.
        // With unit null, all three stay null.
        if ((dirtyFlags_ & 0x3) != 0) {
            if (unit_ != null) {
                unitDateIniParser = unit_.getDateIniParser();
                unitName = unit_.getName();
                unitDateFinParser = unit_.getDateFinParser();
            }
        }
        if ((dirtyFlags_ & 3) != 0) {
            // Example: after invalidateAll with no unit, 0x2 & 0x3 = 2, so all three texts are set
            // to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateFinText, unitDateFinParser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateIniText, unitDateIniParser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, unitName);
        }
    }
    // dirty flag
    public long dirtyFlags = -1;
}
