/*
 * Binds an attachment card to the AttachRequestView held in attachRequest. The model's type styles
 * the card, the action icon and the divider through three BindingAdapters calls, and its name
 * fills the label. setVariable records the model and sets dirty bit 1, and invalidateAll sets bit
 * 2. executeBindings clears the flags under the lock and applies both values whenever either bit
 * is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ui.binding.BindingAdapters;
import pe.com.priririo.cubicol.model.AttachRequestView;
import pe.cubicol.android.sanfrancisco.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AttachItemBinding extends AttachRequestBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    /**
     * Taken from slot 2 of the bindings array and held here so that executeBindings can style it
     * by file type.
     */
    public final View divider;

    static {
        viewIds.put(R.id.imgArrowDownload, 5);
    }

    public AttachItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5; slot 5, the arrow image, is the only one found through viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private AttachItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match the layout: slot 1 is the card, 5 and 3 are images and 4 is
        // the label; a wrong index throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, (MaterialCardView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        this.actionIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        View view = (View) bindings[2];
        this.divider = view;
        view.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 16 is handled here.
        if (16 != variableId) {
            return false;
        }
        this.attachRequest = (AttachRequestView) value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String model_name = null;
        String model_type = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AttachRequestView model = this.attachRequest;
        // The getters run only when bit 1 or 2 is set and a model exists; a null model leaves both
        // strings null, and these are still passed on to the adapters and the label.
        if ((((dirtyFlags & 3L) == 0L) || model == null) ? false : true) {
            model_name = model.getName();
            model_type = model.getType();
        }
        // Mask 3 covers both the model-set bit and the invalidate bit.
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.bindCardByFileType(this.cardView, model_type);
            BindingAdapters.bindIconByFileType(this.actionIcon, model_type);
            BindingAdapters.bindViewByFileType(this.divider, model_type);
            TextViewBindingAdapter.setText(this.label, model_name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
