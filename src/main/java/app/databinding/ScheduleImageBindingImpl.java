/*
 * Binds the timetable screen's zoomable image to a ScheduleViewModel. The view model's URL
 * LiveData is observed, and each value is passed to BindingAdapters.loadImageUrl. setVariable
 * stores the view model and sets bit 0x2, a LiveData emission sets bit 0x1 through onFieldChange,
 * and invalidateAll sets bit 0x4. executeBindings snapshots and clears the bits, re-registers the
 * observer on the current LiveData and loads the current URL.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ortiz.touchview.TouchImageView;

import pe.com.priririo.cubicol.features.ui.school_timetable.ScheduleViewModel;
import pe.cubicol.android.sanfrancisco.R;

import ui.binding.BindingAdapters;

public final class ScheduleImageBindingImpl extends ScheduleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar, menu, labels and layout containers are found by id in slots 2 to 9; slot 1,
        // the image, is a bound view.
        sViewsWithIds.put(R.id.rlToolbar, 2);
        sViewsWithIds.put(R.id.flBack, 3);
        sViewsWithIds.put(R.id.imgArrowBack, 4);
        sViewsWithIds.put(R.id.flMenu, 5);
        sViewsWithIds.put(R.id.imgMenu, 6);
        sViewsWithIds.put(R.id.lblConfigNot, 7);
        sViewsWithIds.put(R.id.layoutPdfRoot, 8);
        sViewsWithIds.put(R.id.layoutImg, 9);
    }
    /**
     * Dirty bits: 0x1 means the URL changed, 0x2 means the view model was replaced and 0x4 means a
     * full rebind.
     */
    public long mDirtyFlags = -1L;

    public ScheduleImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count, the highest index 9 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    // The base binding names these views touchImage and constraintLayout.
    private TouchImageView imgSchedule; private ConstraintLayout clRoot;
    private ScheduleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the base binding's constraintLayout, so clRoot is the
        // root view.
        super(bindingComponent, root
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[5]
                , (TouchImageView) bindings[1]
                , (LinearLayoutCompat) bindings[9]
                , (LinearLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (RelativeLayout) bindings[2]
        );
        // The aliases are set before the setTag calls below, which go through them.
        imgSchedule = touchImage; clRoot = constraintLayout;
        this.imgSchedule.setTag(null);
        this.clRoot.setTag(null);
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
        java.lang.String viewModelUrlImageGet = null;
        LiveData<java.lang.String> viewModelUrlImage = null;
        ScheduleViewModel viewModel = null;
        viewModel = this.viewModel;
        // 7 is every bit, so any change rereads the URL; the int mask widens to long for the test.
        if ((dirtyFlags & 7) != 0) {



                if (viewModel != null) {
                    // read viewModel.getUrlImage()
                    viewModelUrlImage = viewModel.getUrlImage();
                }
                // Slot 0 must match the case in onFieldChange; this registration routes later URL
                // emissions back to this binding.
                updateLiveDataRegistration(0, viewModelUrlImage);


                if (viewModelUrlImage != null) {
                    // A LiveData with no value yet, or a null view model, leaves the URL null, and
                    // loadImageUrl still receives it.
                    viewModelUrlImageGet = viewModelUrlImage.getValue();
                }
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.loadImageUrl(this.imgSchedule, viewModelUrlImageGet);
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
            // Replaces the flags so only the full-rebind bit is pending; 4 & 7 is nonzero, so the
            // first pass loads the image.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrlImage((LiveData) object, fieldId);
        }
        return false;
        }
    private boolean onChangeViewModelUrlImage(LiveData ViewModelUrlImage
    , int fieldId) {
        // Only field id 0 marks the URL dirty, and returning true lets the base binding schedule a
        // rebind. Example: an emission sets the flags to 0x1, and 0x1 & 7 reloads the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
        }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 94 is accepted; other ids return false.
        if (94 == variableId) {
            this.viewModel = (ScheduleViewModel) variable;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(94);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
