/*
 * Loads the first image URL of a PublishView into the zoomable image and hands the same model to
 * an included info-bar binding. Dirty bits record what changed: 0x1 for an observed field, 0x2 for
 * a new model and 0x4 for a full refresh. executeBindings clears them under the lock, updates the
 * views when 0x2 or 0x4 is set, then runs the included binding's own pass. The lifecycle owner,
 * pending checks and invalidation are forwarded to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ortiz.touchview.TouchImageView;

import ui.binding.BindingAdapters;
import pe.com.priririo.cubicol.model.PublishView;
import pe.cubicol.android.sanfrancisco.R;

public final class PublishBindingImpl extends PublishBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The item_general_top include lives inside the view in slot 1, and its binding is placed
        // in slot 3.
        INCLUDES.setIncludes(1, new String[]{"item_general_top"}, new int[]{3}, new int[]{R.layout.item_general_top});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.constraint_img, 4);
        VIEWS_WITH_IDS.put(R.id.ly_close, 5);
        VIEWS_WITH_IDS.put(R.id.appCompatImageView10, 6);
        VIEWS_WITH_IDS.put(R.id.txtOnePhoto, 7);
        VIEWS_WITH_IDS.put(R.id.rvListFiles, 8);
    }

    public long mDirtyFlags = -1L;

    public PublishBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private PublishBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0, the root RelativeLayout, becomes filesContainer, and the ly_close view in slot 5
        // is kept as container.
        super(bindingComponent, root, (TouchImageView) bindings[2], (InfoBarBinding) bindings[3], (LinearLayout) bindings[5], (RecyclerView) bindings[8], (RelativeLayout) bindings[0]);
        this.publishImage.setTag(null);
        // Mark this binding as the container of the included layout
        final ViewDataBinding included = this.generalTop;
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.filesContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        // Pending work in the included binding counts too, so a clean parent with a dirty child
        // still reports true.
        if (this.generalTop.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean b = false;

        switch (localFieldId) {
            case 0:
                // Slot 0 reacting to field id 0 sets bit 0x1 and is reported as handled; any other
                // slot or id is ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }

                    b = true;
                }
                break;
            default:
                b = false;
        }

        return b;
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.generalTop.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        if (86 == variableId) {
            // Routing through setPublish keeps one path for storing the model and setting bit 0x2.
            this.setPublish((PublishView) value);
        } else {
            return false;
        }

        return true;
    }

    @Override
    public void setPublish(final PublishView publish2) {
        this.publish2 = publish2;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(86);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PublishView publish2 = this.publish2;
        String imageUrl = null;

        // Mask 0x6: after setPublish the flags hold 0x2 and after invalidateAll they hold 0x4, and
        // either passes. A null model leaves imageUrl null and is still passed on.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            if (publish2 != null) {
                imageUrl = publish2.getFirstUrlImg();
            }
        }

        if ((mDirtyFlags & 0x6L) != 0x0L) {
            BindingAdapters.loadImageUrl(this.publishImage, imageUrl);
            this.generalTop.setPublish(publish2);
        }

        // Runs outside the masked block, so the included binding's pending changes are executed on
        // every pass.
        executeBindingsOn(this.generalTop);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.generalTop.invalidateAll();
        this.requestRebind();
    }
}
