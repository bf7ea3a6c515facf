/*
 * Shows the type text of an AttendanceTypeView in a single TextView. mapBindings is asked for one
 * slot, and slot 0 is that text view, which is passed to AttendanceTypeBinding as labelText.
 * setVariable with id 110 stores the view model, sets dirty bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes both bits under the lock and writes getType()
 * to the label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.AttendanceTypeView;
import pe.cubicol.android.sanfrancisco.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AttendanceTypeItemBinding extends AttendanceTypeBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before any
     * binding runs.
     */
    public long dirtyFlags = -1;

    public AttendanceTypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        this.labelText.setTag(null);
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
        // Any id other than 110 returns false and leaves the flags untouched, so no rebind is
        // scheduled.
        if (110 == variableId) {
            this.attendanceType = (AttendanceTypeView) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(110);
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
            // The flags are read and zeroed in one locked step, so a setVariable that arrives
            // during binding leaves its bit for the next pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        String typeAttendanceTypeView = null;
        AttendanceTypeView AttendanceType = this.attendanceType;


        // When attendanceType is null, the label is still updated, with a null text, and not
        // skipped.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            if (AttendanceType != null) {
                typeAttendanceTypeView = AttendanceType.getType();
            }
        }

        if ((dirtyFlagsLocal & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, typeAttendanceTypeView);
        }
    }
}
