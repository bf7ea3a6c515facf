/*
 * Binds a publication item whose only bound content is an included item_general_top layout. The
 * PublishView given through setPublish, as variable 86, is forwarded to the InfoBarBinding in
 * generalTop, which does its own binding. The constructor asks mapBindings for five slots,
 * describes the include through includedLayouts, registers generalTop as a contained binding and
 * schedules a rebind. invalidateAll, hasPendingBindings and setLifecycleOwner all reach into
 * generalTop, and executeBindings always ends by running generalTop's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pe.com.priririo.cubicol.model.PublishView;
import pe.cubicol.android.sanfrancisco.R;

public final class PublishBinding4 extends PublishBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Sized to the five binding slots. setIncludes(1, ...) says the view in slot 1 holds the
        // include named item_general_top, whose binding for R.layout.item_general_top fills slot 2
        // in place of a plain view.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[]{"item_general_top"}, new int[]{2}, new int[]{R.layout.item_general_top});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvListFiles, 3);
        viewIdMap.put(R.id.layoutPdfRoot, 4);
    }

    /**
     * Bit 0x1 is set when generalTop reports field 0 changed, bit 0x2 when a publication is set,
     * and bit 0x4 by invalidateAll.
     */
    public long dirtyFlags = -1;

    public PublishBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private PublishBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[4],
                (InfoBarBinding) bindings[2],
                (RelativeLayout) bindings[0]);

        RecyclerView mboundView3 = (RecyclerView) bindings[3];

        // Registers this binding as the container of the included layout.
        ViewDataBinding generalTopBinding = this.generalTop;
        if (generalTopBinding != null) {
            // Makes this binding the container of generalTop, so a rebind the included layout
            // requests is routed through this binding.
            setContainedBinding(generalTopBinding);
        }

        ConstraintLayout mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);

        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Reports whether this binding or the included one has unapplied changes.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding keeps its own flags, so this binding also has pending work whenever
        // generalTop does.
        if (generalTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks every binding, including the included layout, as dirty.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. The included binding is invalidated separately because
            // its flags live in generalTop.
            dirtyFlags = 0x4L;
        }
        this.generalTop.invalidateAll();
        requestRebind();
    }

    // Tracks changes of the included layout binding.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInGeneralTop((InfoBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInGeneralTop(InfoBarBinding infoActionRoot, int fieldId) {
        // Only field id 0 sets bit 0x1. Other field ids return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Passes the lifecycle owner on to the included layout.
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.generalTop.setLifecycleOwner(lifecycleOwner);
    }

    // Sets a layout variable by its id; returns whether the id is known.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 86 is handled by setPublish, which sets bit 0x2, notifies observers and schedules the
        // rebind.
        if (86 == variableId) {
            setPublish((PublishView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void setPublish(PublishView Pub) {
        this.publishView = Pub;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    // Applies the pending values and runs the included layout's bindings.
    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        PublishView publishViewLocal = this.publishView;
        // Mask 0x6 covers only the publication and full-rebind bits, so when just 0x1 is set the
        // publication is not handed down again. For example, after setPublish the flags are 0x2
        // and 0x2 & 0x6 = 0x2, so generalTop receives the publication, even a null one.
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            this.generalTop.setPublish(publishViewLocal);
        }
        // Runs outside the mask check, so generalTop's own pending changes are applied on every
        // pass.
        executeBindingsOn(this.generalTop);
    }
}
