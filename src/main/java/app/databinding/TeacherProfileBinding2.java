/*
 * Shows the teacher name taken from a LiveData<String> that TeacherProfileViewModel exposes
 * through getProfileDetails. Setting the view model, as variable 107, sets bit 0x2 and requests a
 * rebind. executeBindings then fetches the LiveData, registers it under local field id 0 with
 * updateLiveDataRegistration and writes its current value to txtName. Later changes of that
 * LiveData arrive through onFieldChange with id 0, set bit 0x1 and lead to another pass that reads
 * the new value. The LiveData is observed only while a lifecycle owner is set on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import pe.cubicol.android.sanfrancisco.R;

import teacherprofile.TeacherProfileViewModel;

public final class TeacherProfileBinding2 extends TeacherProfileBaseBinding {
    /**
     * Slots 2 to 6 are found by id, and slots 0 and 1 are the tagged root and name view in the
     * 7-slot array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.appCompatImageView8R, 2);
        viewIdMap.put(R.id.textView17, 3);
        viewIdMap.put(R.id.resumenTeacherProfileIcon2, 4);
        viewIdMap.put(R.id.textView18, 5);
        viewIdMap.put(R.id.txtExperience, 6);
    }

    /**
     * Bit 0x1 means the observed LiveData changed, 0x2 a new view model, and 0x4 a full rebind set
     * by invalidateAll.
     */
    public long dirtyFlags = -1;

    public TeacherProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private TeacherProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[4],
                (TextView) bindings[1]);

        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);


        this.txtName.setTag(null);
        TextView textView1 = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[5];
        TextView txtExperience = (TextView) bindings[6];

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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Tracks changes of the observed profile LiveData.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The unchecked cast holds because local field 0 is only ever registered with the
                // profile LiveData in executeBindings.
                return onChangeVewModelDetailProfile((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVewModelDetailProfile(LiveData<String> VewModelDetailProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Sets a layout variable by its id; returns whether the id is known.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (107 == variableId) {
            this.teacherViewModel = (TeacherProfileViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(107);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Applies the pending values to the views and observes the profile LiveData.
    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        LiveData<String> VewModelDetailProfile = null;
        String name = null;
        TeacherProfileViewModel ViewModelTeacher = this.teacherViewModel;


        // Mask 0x7 lets any of the three bits through. For example, a LiveData update leaves 0x1,
        // and 0x1 & 0x7 = 0x1, so the LiveData is fetched again and its value shown.
        if ((dirtyFlagsLocal & 0x7L) != 0) {


            if (ViewModelTeacher != null) {
                VewModelDetailProfile = ViewModelTeacher.getProfileDetails();
            }
            // Called even with null, so switching to a view model without this LiveData, or to
            // null, drops the observer on the previous LiveData.
            updateLiveDataRegistration(0, VewModelDetailProfile);


            if (VewModelDetailProfile != null) {
                // getValue() is null until the LiveData holds a value, and in that case txtName is
                // set to null.
                name = VewModelDetailProfile.getValue();
            }
        }
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, name);
        }
    }
}
