/*
 * Binds the item_album card on top of PublishCardBinding. The constructor maps the card, image,
 * title, date and divider into the base. executeBindings copies the publication's title and
 * publication time into the texts. Because the adapter writes the publish field directly, not
 * through setVariable, pending work is judged by comparing that field with the last publication
 * shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import android.widget.TextView;

import pe.cubicol.android.sanfrancisco.R;

/** item_album: an album card; PublishAdapter sets the publication and fills the views itself. */
public class ItemAlbumBinding extends PublishCardBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.dateText, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    private long mDirtyFlags = -1;
    // The publish last shown: the adapter writes the publish field directly, which marks nothing dirty.
    private pe.com.priririo.cubicol.model.PublishView mShown;

    public ItemAlbumBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[1], (AppCompatImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, after a bind that showed A, writing B into publish makes this true even
        // with mDirtyFlags at 0. A pending-bindings pass then runs executeBindings and shows B.
        synchronized (this) { return mDirtyFlags != 0 || publish != mShown; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // Recorded before the null check, so a null publish also counts as shown and stops
        // reporting pending work.
        mShown = publish;
        // With a null publish, the texts keep what they showed before. The image is never set
        // here.
        if (publish != null) {
            titleText.setText(publish.getTitle());
            dateText.setText(publish.getTime_publication());
        }
    }
}
