/*
 * Maps the views of a video layout into the VideoBinding fields and keeps no variables.
 * setVariable stores nothing and executeBindings only clears the dirty bits, so a binding pass
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pe.cubicol.android.sanfrancisco.R;

public final class VideoBindingImpl extends VideoBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // All five child slots come from view ids, while slot 0, the root layout, is found by its
        // tag.
        VIEW_IDS.put(R.id.flBack, 1);
        VIEW_IDS.put(R.id.imgArrowBack, 2);
        VIEW_IDS.put(R.id.textView4, 3);
        VIEW_IDS.put(R.id.video_layout, 4);
        VIEW_IDS.put(R.id.videoView, 5);
    }

    public VideoBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private VideoBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Of the six slots only 1, 3 and 5 are kept, as the container, the title text and the
        // video view.
        super(bindingComponent, root, (FrameLayout) bindings[1], (TextView) bindings[3], (VideoView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Any variable id is accepted and discarded.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 only marks work as pending until the next executeBindings clears
            // it.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
}
