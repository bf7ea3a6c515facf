/*
 * Binds a PublishView to a video item whose top bar is an included item_general_top layout with
 * its own binding. Setting the publish view marks bit 0x2 and schedules a rebind. The pass then
 * hands the publish view to the included binding's setPublish and runs that binding's own pass.
 * The lifecycle owner, invalidation and pending checks are all passed on to the included binding,
 * so the two are refreshed and reported as one. The bits are 0x1 for a change in the included
 * binding, 0x2 for the publish view and 0x4 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pe.com.priririo.cubicol.model.PublishView;
import pe.cubicol.android.sanfrancisco.R;

public final class PublishVideoBindingImpl extends PublishVideoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 includes item_general_top, and that layout's binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"item_general_top"},
                new int[]{2}, new int[]{R.layout.item_general_top});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding tag go into slots 3 to 6.
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.layoutControls, 4);
        sViewsWithIds.put(R.id.tvTimeVideo, 5);
        sViewsWithIds.put(R.id.playButton, 6);
    }

    public long mDirtyFlags = -1L;

    public PublishVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PublishVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 is the control row, 2 the included binding, 6 the play button, 0 the root
        // layout, 5 the time label and 3 the video view.
        super(bindingComponent, root, (LinearLayout) bindings[4],
                (InfoBarBinding) bindings[2], (ImageView) bindings[6],
                (RelativeLayout) bindings[0], (TextView) bindings[5],
                (VideoView) bindings[3]);
        ViewDataBinding included = this.includeTop;
        if (included != null) {
            // Registers the included binding as a child, so its rebinding follows this one.
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the top bar the same lifecycle owner, so its observers follow the same lifecycle.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so a full refresh also rewrites the top bar.
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending for this one.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (86 == variableId) {
            setPublishView((PublishView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPublishView(PublishView publishView) {
        this.mPublishView = publishView;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the included top bar binding.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTop((InfoBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTop(InfoBarBinding IncludeTop, int fieldId) {
        // Only field id 0, a change of the whole object, is acted on; other field ids return
        // false.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublishView publishView = mPublishView;

        // Example: setPublishView leaves 0x2, and 0x2 & 0x6 is 2, so setPublish runs. A change
        // from the included binding alone leaves 0x1, and 0x1 & 0x6 is 0, so only the included
        // pass below runs.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTop.setPublish(publishView);
        }
        // Runs after setPublish, so the top bar shows the new publish view within the same pass.
        executeBindingsOn(includeTop);
    }

}
