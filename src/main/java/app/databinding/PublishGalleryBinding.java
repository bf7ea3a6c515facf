/*
 * Binds a photo gallery screen. The constructor maps seven slots, passes the back and more images
 * and the ViewPager2 to AbstractPagerBinding, and registers the binding on the root. Variable 85
 * is accepted as a PhotoGalleryViewModel but not stored, so executeBindings has nothing to write
 * and only clears the flags. invalidateAll sets bit 0x2, and requestRebind schedules that empty
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.menu.PhotoGalleryViewModel;
import pe.cubicol.android.sanfrancisco.R;

public final class PublishGalleryBinding extends AbstractPagerBinding {

    /**
     * Slots 1 to 6 are all found by id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.imgArrowBack, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.flMore, 4);
        sViewsWithIds.put(R.id.imgMore, 5);
        sViewsWithIds.put(R.id.rvPublishPhotoGallery, 6);
    }
    public long mDirtyFlags = -1L;

    public PublishGalleryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PublishGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5],
                (ViewPager2) bindings[6]);
        FrameLayout flBack = (FrameLayout) bindings[1];
        FrameLayout flMore = (FrameLayout) bindings[4];
        TextView textView4 = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value here makes hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value of another type throws ClassCastException at this cast, while null passes it.
        if (85 == variableId) {
            // the view model is only type-checked, nothing in this layout is bound to it
            PhotoGalleryViewModel viewModel = (PhotoGalleryViewModel) variable;
        }
        else {
            // Other ids return false, meaning this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the lock is the whole pass; hasPendingBindings is false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
