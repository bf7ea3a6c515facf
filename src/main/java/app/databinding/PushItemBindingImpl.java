/*
 * Binds one PushData to a notification row. setVariable stores the data and marks bit 0x1.
 * executeBindings then loads the photo URL into the round image and writes the parsed time and the
 * title. Bit 0x2 is a full refresh, set by invalidateAll. The dirty bits are read and cleared
 * under synchronized(this), and the views are touched only in the pass that follows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.binding.ImageBindings;
import pe.com.priririo.cubicol.model.PushData;
import pe.cubicol.android.sanfrancisco.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PushItemBindingImpl extends PushItemBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The separator is found by id into slot 4 and is not kept in a field.
        sViewsWithIds.put(R.id.separator, 4);
    }

    public PushItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in 0, the tagged photo in 1, the title in 2, the time in 3 and the
        // separator in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PushItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to timeText and slot 2 to titleText, in the order the base constructor takes
        // them.
        super(bindingComponent, root
            , (CircleImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The binding tags used to locate these views are cleared after collection.
        this.photo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 60 is accepted; any other id returns false.
        if (60 == variableId) {
            this.mPushData = (PushData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(60);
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the bits together keeps a change made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String pushDataUrlPhoto = null;
        java.lang.String pushDataTimeParsed = null;
        PushData pushData = mPushData;
        java.lang.String pushDataTitle = null;

        // Example: after setVariable the bits are 0x1, and 0x1 & 0x3 is 1, so all three views are
        // rewritten. After invalidateAll they are 0x2, and the same happens.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data all three values stay null and are still written.
                if (pushData != null) {
                    // read pushData.timeParsed
                    pushDataTimeParsed = pushData.getTimeParsed();
                    // read pushData.urlPhoto
                    pushDataUrlPhoto = pushData.getUrlPhoto();
                    // read pushData.title
                    pushDataTitle = pushData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.loadCircleImage(this.photo, pushDataUrlPhoto);
            // TextViewBindingAdapter.setText skips the write when the old and new text match, so
            // an unchanged time string leaves the view untouched.
            TextViewBindingAdapter.setText(this.timeText, pushDataTimeParsed);
            TextViewBindingAdapter.setText(this.titleText, pushDataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pushData
        flag 1 (0x2L): null
    flag mapping end*/
}
