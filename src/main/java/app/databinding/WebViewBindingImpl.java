/*
 * Binds an EnrollmentViewModel to a web page screen. It watches the model's titleState flow and
 * passes the current title to a binding adapter on the root layout. Setting the view model marks
 * bit 0x2, a new value from the watched flow marks 0x1, and invalidateAll marks 0x4. Each pass
 * registers the flow in local slot 0 again before reading its value. A swapped view model
 * therefore moves the observer to the new flow, and a null one drops it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.enrollment.EnrollmentViewModel;
import ui.binding.BindingAdapters;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import pe.cubicol.android.sanfrancisco.R;

public final class WebViewBindingImpl extends WebViewBinding3  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven id-only views go into slots 2 to 8; slot 1 is a tagged view and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView11, 2);
        sViewsWithIds.put(R.id.flBack, 3);
        sViewsWithIds.put(R.id.imgArrowBack, 4);
        sViewsWithIds.put(R.id.flMenu, 5);
        sViewsWithIds.put(R.id.imgMenu, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.myWeb, 8);
    }

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, one tagged view and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 5 are the two frames, 8 is the web view, 1 the root layout and 7 the title.
        super(bindingComponent, root
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (WebView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh that no variable sets.
                mDirtyFlags = 0x4L;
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
        // Only variable id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            this.mViewModel = (EnrollmentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title flow registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleState((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleState(StateFlow ViewModelTitleState, int fieldId) {
        // Only field id 0 marks the title bit; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleStateGetValue = null;
        EnrollmentViewModel viewModel = mViewModel;

        // Any of the three bits re-reads the title. Example: a flow update leaves 0x1, and 0x1 &
        // 0x7 is 1.
        if ((dirtyFlags & 0x7L) != 0) {
                StateFlow viewModelTitleState;
                if (viewModel != null) {
                    // read viewModel.titleState
                    MutableStateFlow titleState = viewModel.titleState;
                    // Wraps the mutable flow in a read-only StateFlow that shows the same value.
                    viewModelTitleState = FlowKt.asStateFlow(titleState);
                } else {
                    viewModelTitleState = null;
                }
                // The try/finally resets the flag even if registration throws.
                mInStateFlowRegisterObserver = true;
                try {
                    // Passing null, when there is no view model, removes any observer held in slot
                    // 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTitleState);
                } finally {
                    mInStateFlowRegisterObserver = false;
                }

                // With no view model the title stays null, and null is passed on.
                if (viewModelTitleState != null) {
                    // read viewModel.titleState.value
                    viewModelTitleStateGetValue = (java.lang.String) viewModelTitleState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setTextValue(this.rootLayout, viewModelTitleStateGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
