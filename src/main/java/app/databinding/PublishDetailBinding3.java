/*
 * Binds a publication detail. The PublishView's first image URL is loaded into a zoomable image,
 * and the same PublishView is passed on to an included header binding. setPublish raises bit 0x2,
 * a change reported by the header raises 0x1, and invalidateAll sets 0x4 and also invalidates the
 * header. executeBindings clears the flags under the lock and updates the image and header when
 * 0x2 or 0x4 is set. It then always runs the header's own pending bindings last.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ortiz.touchview.TouchImageView;

import ui.binding.BindingAdapters;
import pe.com.priririo.cubicol.model.PublishView;
import pe.cubicol.android.sanfrancisco.R;

public final class PublishDetailBinding3 extends PublishBinding6 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: slot 1 (the inner ConstraintLayout) includes item_general_top, whose binding
        // fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"item_general_top"}, new int[]{3}, new int[]{R.layout.item_general_top});
    }
    public long mDirtyFlags = -1L;

    public PublishDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // Slots here come from the include table only, and no views are mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private PublishDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TouchImageView) bindings[2], (PublishContentBinding) bindings[3],
                (RelativeLayout) bindings[0]);
        this.touchImage.setTag(null);
        // Registers the header as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.itemGeneralTop);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here; the header is invalidated too, because its
                // flags are kept separately.
                mDirtyFlags = 4;
        }
        this.itemGeneralTop.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding as well.
        if (this.itemGeneralTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any LiveData bound in it follows the same lifecycle.
        this.itemGeneralTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (86 == variableId) {
            // Goes through setPublish, so the flag, notification and rebind happen exactly as on a
            // direct call.
            setPublish((PublishView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPublish(PublishView Publish) {
        this.publishView = Publish;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItemGeneralTop((PublishContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemGeneralTop(PublishContentBinding ViewModel, int fieldId) {
        // fieldId 0 sets bit 0x1 and reports the change as handled. executeBindings tests only
        // 0x6, so on its own this bit leads to a pass that just runs the header's bindings.
        if (fieldId == 0) {
            synchronized(this) {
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
        PublishView publish = this.publishView;
        String stringPublishFirstUrlImg = null;

        // Example: after setPublish on a fresh binding the flags are 4 | 2 = 6, and 6 & 6 is
        // non-zero, so the URL is read. A null publish loads a null URL and passes null to the
        // header.
        if ((dirtyFlags & 0x6L) != 0) {

                if (publish != null) {
                    // read publish.firstUrlImg
                    stringPublishFirstUrlImg = publish.getFirstUrlImg();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImageUrl(this.touchImage, stringPublishFirstUrlImg);
            this.itemGeneralTop.setPublish(publish);
        }
        // Runs even when no flag was set, so changes made inside the header are bound in the same
        // pass.
        executeBindingsOn(this.itemGeneralTop);
    }
}
