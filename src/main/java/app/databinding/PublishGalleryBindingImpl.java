/*
 * Concrete gallery item binding over the PublishItemBinding2 base. It maps six view slots, keeps a
 * PublishesView set through setVariable, and on rebind loads the attachment's route file into a
 * zoomable image and writes the formatted day into the title text. setVariable sets dirty bit 0x1
 * and invalidateAll sets 0x2; executeBindings swaps the flags to zero under the lock and updates
 * both views when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.BindingAdapters;

import pe.com.priririo.cubicol.model.PublishesView;
import pe.cubicol.android.sanfrancisco.R;

/**
 * Clase para {@link PublishItemBinding2}
 */
public final class PublishGalleryBindingImpl extends PublishItemBinding2
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 means everything is pending until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no expressions; slots 4 and 5 are still handed to the
        // base class, while slot 3 is only located.
        sViewsWithIds.put(R.id.linearLayout5, 3);
        sViewsWithIds.put(R.id.txtTitlePublishGallery, 4);
        sViewsWithIds.put(R.id.txtTitleNumberPhotoGallery, 5);
    }

    public PublishGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PublishGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TouchImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.imageView.setTag(null);
        android.widget.LinearLayout mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 30 is the only accepted variable; any other id returns false without touching state.
        if (30 == variableId) {
            this.mPublishesView = (PublishesView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(30);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attachRouteFile = null;
        pe.com.priririo.cubicol.model.AttachFilesView crownPubAttach = null;
        java.lang.String publishesDayFormat = null;
        pe.com.priririo.cubicol.model.PublishesView publishesView = this.mPublishesView;

        if ((dirtyFlags & 0x3L) != 0) {



                // The chain is null-guarded at both steps: a null view or a null attachment leaves
                // the route null, so the image loader receives null.
                if (publishesView != null) {
                    crownPubAttach = publishesView.getAttach();
                    publishesDayFormat = publishesView.getDayFormat();
                }


                if (crownPubAttach != null) {
                    attachRouteFile = crownPubAttach.getRouteFile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImageUrl(this.imageView, attachRouteFile);
            // The base names this view titleText, but the value written here is the day format.
            TextViewBindingAdapter.setText(this.titleText, publishesDayFormat);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
