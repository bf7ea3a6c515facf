/*
 * Shows one publication as a TouchImageView plus an included info bar layout that has its own
 * binding, infoBar. setPublish stores the PublishView and sets bit 2, invalidateAll sets bit 4 and
 * also invalidates the included binding, and a change reported by the included binding sets bit 1.
 * executeBindings loads the first image URL into imageView and hands the same PublishView to
 * infoBar when bit 2 or 4 is set. It then always runs infoBar's own pending bindings. Pending
 * state, invalidation and the lifecycle owner are passed down to infoBar, so the two bindings
 * update together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

import ui.binding.BindingAdapters;
import pe.com.priririo.cubicol.model.PublishView;
import pe.cubicol.android.sanfrancisco.R;

public final class PublishDetailBinding extends PublishBinding3 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Five slots in total; the included item_general_top layout sits inside the view at slot
        // 1, and its binding is stored at slot 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"item_general_top"}, new int[]{3}, new int[]{R.layout.item_general_top});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rvListFiles, 4);
    }

    public PublishDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private PublishDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included layout's binding rather than a view.
        super(bindingComponent, root, (TouchImageView) bindings[2], (PublishContentBinding) bindings[3], (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ViewDataBinding included = this.infoBar;
        // Only an included binding that is present is attached, after which its rebind requests go
        // through this binding.
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String publish_getFirstUrlImg = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PublishView publish = this.publish;
        // Mask 6 is bits 2 and 4; bit 1 alone, an infoBar change, does not reload the image.
        if ((((dirtyFlags & 6L) == 0L) || publish == null) ? false : true) {
            publish_getFirstUrlImg = publish.getFirstUrlImg();
        }
        if ((dirtyFlags & 6L) != 0) {
            BindingAdapters.loadImageUrl(this.imageView, publish_getFirstUrlImg);
            // Passes the same PublishView on so that the info bar shows the same item.
            this.infoBar.setPublish(publish);
        }
        // Runs on every pass, even when none of this binding's bits are set, so the included
        // binding applies its own pending changes.
        executeBindingsOn(this.infoBar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInfoBar((PublishContentBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInfoBar(PublishContentBinding PublishContentBinding, int fieldId) {
        // Only field id 0 counts as a change of the included binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, and only after this binding's own flags are found clear.
        if (this.infoBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Invalidating infoBar as well makes both layouts rebind from scratch together.
        this.infoBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        this.infoBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 86 is routed through setPublish, which callers can also use directly.
        if (86 != variableId) {
            return false;
        }
        setPublish((PublishView) value);
        return true;
    }

    @Override
    public void setPublish(PublishView publish) {
        this.publish = publish;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }
}
