/*
 * Binds an upload attachment item through a dirty-flag cycle. The public constructor collects the
 * layout's views with mapBindings, and the private one passes three of them to the superclass and
 * keeps the file type view and the name view. setVariable stores an UploadAttachView and sets bit
 * 0x1, while invalidateAll sets bit 0x2. executeBindings then applies the name and file type to
 * the card, the type view and the name text. Every method shares dirtyFlags and guards it by
 * synchronizing on the binding.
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

import pe.com.priririo.cubicol.model.UploadAttachView;
import pe.cubicol.android.sanfrancisco.R;

public final class AttachUploadItemBinding extends AttachUploadItemBaseBinding {

    /**
     * Tells mapBindings the array slot for each view found by id: imageView goes to 4 and
     * imgDelete_attach to 5.
     */
    public static final SparseIntArray VIEW_IDS_ = new SparseIntArray();

    static {
        VIEW_IDS_.put(R.id.imageView, 4);
        VIEW_IDS_.put(R.id.imgDelete_attach, 5);
    }

    public AttachUploadItemBinding(final DataBindingComponent bindingComponent, final View root_) {
        // The array has 6 slots. Slot 0 is the root container, slots 1 to 3 are the card, the type
        // view and the name text, and slots 4 and 5 are the id-mapped views.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 6, null, VIEW_IDS_));
    }

    private AttachUploadItemBinding(final DataBindingComponent bindingComponent, final View root_, final Object[] views_) {
        super(bindingComponent, root_, (MaterialCardView) views_[1], (ImageView) views_[4], (ImageView) views_[5]);

        // Tags are cleared on the bound views, then the root is tagged with this binding so the
        // binding can be found from its root view.
        this.attachCard.setTag(null);
        final ConstraintLayout container_;
        container_ = (ConstraintLayout) views_[0];
        container_.setTag(null);
        this.fileTypeView = (View) views_[2];
        this.fileTypeView.setTag(null);
        this.nameView = (TextView) views_[3];
        this.nameView.setTag(null);
        root_.setTag(R.id.dataBinding, this);
        // Sets bit 0x2 so the first pass fills every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped, but 0x2 alone still passes the
            // 0x3 mask.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId_, final Object variable_) {
        boolean variableSet_ = true;
        // Only this id stores uploadAttach. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException.
        if (112 == variableId_) {
            this.uploadAttach = (UploadAttachView) variable_;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(112);
            requestRebind();
        } else {
            variableSet_ = false;
        }
        return variableSet_;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags_ = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setVariable that arrives
            // during binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String uploadAttachName = null;
        java.lang.String uploadAttachTypeFile = null;
        pe.com.priririo.cubicol.model.UploadAttachView uploadAttach_ = null;
        uploadAttach_ = this.uploadAttach;
        // Example: after only setVariable the flags are 0x1, and 0x1 & 0x3 is 1, so the views
        // update. A null uploadAttach leaves the name and type null, and the name text is then set
        // to null.
        if ((dirtyFlags_ & 0x3) != 0) {
            if (uploadAttach_ != null) {
                uploadAttachName = uploadAttach_.getName();
                uploadAttachTypeFile = uploadAttach_.getTypeFile();
            }
        }
        if ((dirtyFlags_ & 3) != 0) {
            ui.binding.BindingAdapters.bindCardByFileType(this.attachCard, uploadAttachTypeFile);
            ui.binding.BindingAdapters.bindViewByFileType(this.fileTypeView, uploadAttachTypeFile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, uploadAttachName);
        }
    }
    // views
    public final View fileTypeView;
    public final TextView nameView;
    // dirty flag
    public long dirtyFlags = -1;
}
