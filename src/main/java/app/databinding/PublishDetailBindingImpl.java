/*
 * Concrete binding for the publication detail layout. It maps five slots, including an included
 * item_general_top layout whose binding becomes the info bar, and forwards invalidation, pending
 * checks, the lifecycle owner and the publish model to that child. setPublish sets dirty bit 0x2,
 * invalidateAll sets 0x4, and a change reported by the included binding sets 0x1. executeBindings
 * loads the first image URL and passes the model down only when 0x2 or 0x4 is set, then always
 * runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

import ui.binding.BindingAdapters;

import pe.com.priririo.cubicol.model.PublishView;
import pe.cubicol.android.sanfrancisco.R;

/**
 * Clase para {@link PublishDetailBinding2}
 */
public final class PublishDetailBindingImpl extends PublishDetailBinding2
{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside view slot 1 and its binding is stored in array slot 3, which is
        // why slot 3 is later cast to InfoBarBinding.
        sIncludes.setIncludes(1, new String[] {"item_general_top"}, new int[] {3}, new int[] {R.layout.item_general_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvListFiles, 4);
    }

    public long mDirtyFlags = -1;

    public PublishDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Because sIncludes is passed, mapBindings creates the included binding as well as
        // collecting the views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PublishDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TouchImageView) bindings[2]
                , (InfoBarBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.photoView.setTag(null);
        ViewDataBinding includedItem = (ViewDataBinding) bindings[3];
        // setContainedBinding makes this binding the child's container; the null check skips that
        // step when mapBindings produced no child binding.
        if (includedItem != null) {
            setContainedBinding(includedItem);
        }
        androidx.constraintlayout.widget.ConstraintLayout mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidation cascades to the included info bar, so a full refresh of this screen also
        // refreshes the bar.
        includedItem.invalidateAll();

            requestRebind();
    }

    /*
    * Devuelve verdadero si alguna variable se está invalidando.
    */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings pending only in the child still count, so a caller waiting on this binding also
        // waits for the info bar.
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (86 == variableId) {
            // Routing through setPublish applies the dirty bit and the property notification
            // exactly as a direct call would.
            setPublish((PublishView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPublish(pe.com.priririo.cubicol.model.PublishView Publish) {
        this.publish = Publish;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe lifecycle-aware data with the
        // same owner.
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, so its change notices are handled by
                // onChangeIncludedItem.
                return onChangeIncludedItem((InfoBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedItem(InfoBarBinding IncludedItem, int fieldId) {
        // Field id 0 means all of the child's properties changed. It sets bit 0x1, which the 0x6
        // masks below leave out, so it makes hasPendingBindings true without changing this
        // binding's own views.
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
        java.lang.String attachFiles = null;
        pe.com.priririo.cubicol.model.PublishView publish = this.publish;

        // Mask 0x6 covers the model bit 0x2 and the invalidate bit 0x4; for example, after
        // setPublish the flags are 0x2, 0x2 & 0x6 is nonzero, and the image is reloaded.
        if ((dirtyFlags & 0x6L) != 0) {



                if (publish != null) {
                    // Only the first image URL is shown; a null model leaves it null.
                    attachFiles = publish.getFirstUrlImg();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.loadImageUrl(this.photoView, attachFiles);
            this.includedItem.setPublish(publish);
        }
        // Runs the child's bindings in the same pass, so the info bar shows the model that was
        // just passed to it.
        executeBindingsOn(includedItem);
    }
}
