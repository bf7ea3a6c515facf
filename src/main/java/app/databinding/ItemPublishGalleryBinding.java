/*
 * Builds the album row's binding over its root view and its gallery RecyclerView, and tracks with
 * one dirty bit whether a rebind is pending. The public constructor maps the layout's tagged views
 * into a two-slot array: slot 0 holds the root and slot 1 the list. It hands that array to the
 * private constructor, which gives the list to HorizontalBinding and schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import pe.com.priririo.cubicol.model.PublishView;
import pe.cubicol.android.sanfrancisco.R;

/** item_publish_gallery: the album row, a container with the horizontal list of its photos. */
public class ItemPublishGalleryBinding extends HorizontalBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static { sViewsWithIds.put(R.id.recyclerGallery, 1); }
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 0x1
     * before any rebind can read it.
     */
    private long mDirtyFlags = -1;

    public ItemPublishGalleryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemPublishGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the publish in the inherited mPublish field; it sets no dirty bit and requests
     * no rebind.
     */
    @Override
    public void setPublish(PublishView publish) { mPublish = publish; }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    /**
     * Returns false for every id, so the publish reaches this binding only through setPublish.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        // Writes no view values; clearing the flag is what makes hasPendingBindings report false
        // after the rebind pass.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
