/*
 * Connects an attachment row layout to an AttachRequestView. setVariable stores the model and
 * marks it dirty, and executeBindings later pushes the model's type into the icon through
 * BindingAdapters and its name into the title text. Every method reads and writes dirtyFlags under
 * the object's own lock. Bit 1 means a new model was set and bit 2 means a full rebind was asked
 * for. The constructor ends with invalidateAll so that a first bind pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.BindingAdapters;
import pe.com.priririo.cubicol.model.AttachRequestView;
import pe.cubicol.android.sanfrancisco.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AttachDownloadBinding extends VideoBinding {
    /**
     * Slots 3 and 4 of the array that mapBindings returns are filled by looking up these two ids.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    private AttachRequestView attachModel;

    static {
        viewIds.put(R.id.rlButton, 3);
        viewIds.put(R.id.imgArrowDownload, 4);
    }

    public AttachDownloadBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the size of the bindings array, one slot per indexed view, 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private AttachDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        // This all-bits value is replaced by invalidateAll at the end of the constructor, so the
        // first pass sees only bit 2.
        this.dirtyFlags = -1L;
        ((ImageView) this.container).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 17 is accepted; false tells the caller that this binding has no such
        // variable.
        if (17 != variableId) {
            return false;
        }
        this.attachModel = (AttachRequestView) value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String model_name = null;
        String model_type = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets them again and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AttachRequestView model = this.attachModel;
        // Example: right after construction the flags are 2, so 2 & 3 is non-zero; with no model
        // set yet, the getters are skipped and the icon and text receive a null type and name.
        if ((((dirtyFlags & 3L) == 0L) || model == null) ? false : true) {
            model_type = model.getType();
            model_name = model.getName();
        }
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.bindIconByFileType((ImageView) this.container, model_type);
            TextViewBindingAdapter.setText(this.titleText, model_name);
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
