/*
 * Binds a publication item by loading its attachment's image. The constructor maps seven views,
 * passes four to the superclass and tags the root with this binding. setVariable stores a
 * PublishesView and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings follows
 * publishes to its attach and then to the route file, and hands that route to loadImageUrl for the
 * photo. dirtyFlags is shared by all methods and guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.PublishesView;
import pe.cubicol.android.sanfrancisco.R;

public final class PublishesBinding extends AbstractPublishesBinding {

    public static final SparseIntArray VIEW_IDS_ = new SparseIntArray();

    static {
        // Five views are found by id in slots 2 to 6. Slot 1, the photo, is not in this map.
        VIEW_IDS_.put(R.id.ly_maskImg, 2);
        VIEW_IDS_.put(R.id.txtSeeMore, 3);
        VIEW_IDS_.put(R.id.ly_maskSizeimg, 4);
        VIEW_IDS_.put(R.id.appCompatImageView10, 5);
        VIEW_IDS_.put(R.id.txtOnePhoto, 6);
    }

    public PublishesBinding(final DataBindingComponent bindingComponent, final View root_) {
        // The array has 7 slots: 0 is the root ConstraintLayout, 1 the photo, 2 ly_maskImg, 3
        // txtSeeMore, 4 ly_maskSizeimg, 5 appCompatImageView10 and 6 txtOnePhoto.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 7, null, VIEW_IDS_));
    }

    private PublishesBinding(final DataBindingComponent bindingComponent, final View root_, final Object[] views_) {
        // The superclass photoImage is slot 1, not the appCompatImageView10 view in slot 5.
        super(bindingComponent, root_, (AppCompatImageView) views_[1], (LinearLayout) views_[2], (LinearLayout) views_[4], (TextView) views_[6]);

        AppCompatImageView imgPhoto = (AppCompatImageView) views_[5];
        AppCompatImageView imgPhoto_ = (AppCompatImageView) views_[1];
        LinearLayout lyMaskImg = (LinearLayout) views_[2];
        LinearLayout lyMaskSizeimg = (LinearLayout) views_[4];
        TextView txtOnePhoto = (TextView) views_[6];
        TextView seeMore = (TextView) views_[3];
        // Only the photo and root tags are cleared, because the photo is the only view
        // executeBindings writes.
        this.photoImage.setTag(null);
        final ConstraintLayout container_;
        container_ = (ConstraintLayout) views_[0];
        container_.setTag(null);
        root_.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes the next pass load the image even if no variable has been set.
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
        // Id 47 stores publishes, sets bit 0x1, notifies observers and schedules a binding pass,
        // and any other id returns false.
        if (47 == variableId_) {
            this.publishes = (PublishesView) variable_;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(47);
            requestRebind();
        } else {
            variableSet_ = false;
        }
        return variableSet_;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags_ = 0;
        java.lang.String publishesAttachRouteFile = null;
        pe.com.priririo.cubicol.model.AttachFilesView publishesAttach = null;
        pe.com.priririo.cubicol.model.PublishesView publishes_ = null;
        synchronized (this) {
            // The flags are snapshotted and zeroed under the lock so a change made during the pass
            // schedules another one.
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        publishes_ = this.publishes;
        // Two null checks run in a chain, and a null publishes or a null attach leaves the route
        // null. Example: publishes with an attach passes that attach's route, and publishes
        // without an attach passes null to loadImageUrl.
        if ((dirtyFlags_ & 0x3) != 0) {
            if (publishes_ != null) {
                publishesAttach = publishes_.getAttach();
            }
            if (publishesAttach != null) {
                publishesAttachRouteFile = publishesAttach.getRouteFile();
            }
        }
        if ((dirtyFlags_ & 3) != 0) {
            ui.binding.BindingAdapters.loadImageUrl(this.photoImage, publishesAttachRouteFile);
        }
    }
    // dirty flag
    public long dirtyFlags = -1;
}
