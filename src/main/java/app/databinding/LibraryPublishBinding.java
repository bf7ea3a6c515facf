/*
 * Shows a library publication's album photo and title. Variable 31 supplies a
 * LibraryPublishesView, and executeBindings passes its getAlbumUrlPhoto() to
 * BindingAdapters.loadImageUrl and its getTitle() to the title view. All three views are found by
 * tag, so mapBindings needs three slots and no id map. Dirty bits set by setVariable or
 * invalidateAll, each followed by requestRebind, decide whether executeBindings touches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.LibraryPublishesView;
import pe.cubicol.android.sanfrancisco.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.BindingAdapters;

public final class LibraryPublishBinding extends LibraryPublishBaseBinding {

    /**
     * Bit 0x1 means a new publication was set and bit 0x2 a full rebind. invalidateAll in the
     * constructor replaces the starting -1 with 0x2.
     */
    public long dirtyFlags = -1;

    public LibraryPublishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LibraryPublishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1],
                (TextView) bindings[2]);

        this.imgAlbum.setTag(null);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout. Its tag is cleared like the others, though no value is
        // bound to it.
        mboundView0.setTag(null);

        this.txtTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Reports whether there are changes not yet applied to the views.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // No observable fields are tracked by this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Sets a layout variable by its id; returns whether the id is known.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false without changing the flags or scheduling a rebind.
        if (31 == variableId) {
            this.libraryPublish = (LibraryPublishesView) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(31);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Applies the pending values to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        String urlPhotoLibraryPublishesView = null;
        LibraryPublishesView LibraryPublish = this.libraryPublish;
        String titleLibraryPublishesView = null;


        // Mask 0x3 lets either bit through. If libraryPublish is null, the URL and the title stay
        // null.
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            if (LibraryPublish != null) {
                urlPhotoLibraryPublishesView = LibraryPublish.getAlbumUrlPhoto();
                titleLibraryPublishesView = LibraryPublish.getTitle();
            }


        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            // Both views are updated on every pass that has a dirty bit, even when the values are
            // null.
            BindingAdapters.loadImageUrl(this.imgAlbum, urlPhotoLibraryPublishesView);
            TextViewBindingAdapter.setText(this.txtTitle, titleLibraryPublishesView);
        }
    }
}
