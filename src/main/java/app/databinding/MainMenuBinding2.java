/*
 * Binds the menu's user text view to the LiveData string that MainViewModel.getUserText returns.
 * setVariable with id 25 stores the view model and sets bit 0x2. executeBindings then re-reads the
 * LiveData, registers it as observed local field 0 and writes its current value. When that
 * LiveData changes, onFieldChange sets bit 0x1 and the next pass reads the value again. The other
 * mapped views of the 29 slots are handed to the base binding without being bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.main.observers.MainViewModel;

import pe.cubicol.android.sanfrancisco.R;

public final class MainMenuBinding2 extends MenuBinding {

    /**
     * Ids of the views at slots 2 to 28, found by id; slots 0 and 1 are not in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: view model text, bit 1: view model, bit 2: full rebind
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rlTopMenu, 2);
        sViewsWithIds.put(R.id.menuRightDismiss, 3);
        sViewsWithIds.put(R.id.flProfile, 4);
        sViewsWithIds.put(R.id.imgLeftProfile, 5);
        sViewsWithIds.put(R.id.txtNumberNot, 6);
        sViewsWithIds.put(R.id.tvVersion, 7);
        sViewsWithIds.put(R.id.view6, 8);
        sViewsWithIds.put(R.id.labelSeeInfo, 9);
        sViewsWithIds.put(R.id.rvChild, 10);
        sViewsWithIds.put(R.id.llChildDetail, 11);
        sViewsWithIds.put(R.id.tvMenuAluSec, 12);
        sViewsWithIds.put(R.id.tvMenuAluLevel, 13);
        sViewsWithIds.put(R.id.tvMenuAluCod, 14);
        sViewsWithIds.put(R.id.lyProfile, 15);
        sViewsWithIds.put(R.id.tvProfileDesc, 16);
        sViewsWithIds.put(R.id.viewOptions, 17);
        sViewsWithIds.put(R.id.nestedScroll, 18);
        sViewsWithIds.put(R.id.rvOptions, 19);
        sViewsWithIds.put(R.id.rlMyDownload, 20);
        sViewsWithIds.put(R.id.imgMyDownload, 21);
        sViewsWithIds.put(R.id.txtMyDownload, 22);
        sViewsWithIds.put(R.id.rlConfigNot, 23);
        sViewsWithIds.put(R.id.imgConfigNot, 24);
        sViewsWithIds.put(R.id.txtConfigNot, 25);
        sViewsWithIds.put(R.id.rlLogOutMenu, 26);
        sViewsWithIds.put(R.id.imgLogOut, 27);
        sViewsWithIds.put(R.id.tvMenuOptionTitle, 28);
    }

    public MainMenuBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, MainMenuBinding2.sViewsWithIds));
    }

    private MainMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircleImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[9],
                (LinearLayout) bindings[11], (LinearLayout) bindings[15], (AppCompatImageView) bindings[3],
                (RelativeLayout) bindings[23], (RelativeLayout) bindings[26], (RelativeLayout) bindings[20],
                (RelativeLayout) bindings[2], (RecyclerView) bindings[10], (RecyclerView) bindings[19],
                (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[16],
                (TextView) bindings[7], (TextView) bindings[6]);
        userTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Sets only the full-rebind bit so the first pass reads and registers the LiveData.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }

    }

    @Override
    public final void executeBindings() {
        long jFlag = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a LiveData change during the pass
            // keeps bit 0x1 set for the next pass.
            jFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel mainVM = viewModel;
        // Mask 7 covers all three bits, so any change reruns the whole read; for example, a
        // LiveData update gives 0x1 & 7 = 1.
        long otherMask = (jFlag & 7);
        String stringFromSource = null;
        if (otherMask != 0) {
            LiveData<String> lData = null;
            if (mainVM != null) {
                lData = mainVM.getUserText();
            }
            // Registering on every pass moves the observer to the current view model's LiveData,
            // and a null view model passes null, which drops any earlier registration. The
            // LiveData is observed only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, lData);

            // With no LiveData, or no value in it yet, the text view is given null.
            if (lData != null) {
                stringFromSource = lData.getValue();
            }
        }
        if (otherMask != 0) {
            TextViewBindingAdapter.setText(userTextView, stringFromSource);
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user-text LiveData, is handled.
        if (localFieldId != 0) {
            return false;
        }
        // field id 0 stands for every property of the observed value
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            // Returning true makes the base binding request a rebind, which runs executeBindings
            // with bit 0x1 set.
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the view-model variable id; other ids return false.
        if (25 == variableId) {
            this.viewModel = (MainViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x4, which mask 7 still treats as a change.
            this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
}
