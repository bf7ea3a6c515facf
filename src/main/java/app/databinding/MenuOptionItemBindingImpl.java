/*
 * Copies a MenuOptionView's title and total into the row's two labels. setVariable stores the
 * model and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the
 * bits under the lock, then writes the text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import pe.com.priririo.cubicol.model.MenuOptionView;
import pe.cubicol.android.sanfrancisco.R;

public final class MenuOptionItemBindingImpl extends MenuOptionItemBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, so every bit is set and the fresh binding reports pending work.
     */
    public long mDirtyFlags = -1L;

    static {
        // Only the two icons are found by id; slots 0 to 2 come from layout tags, and the 5 in the
        // constructor below is the slot count.
        VIEW_IDS.put(R.id.ivCourierSelected, 3);
        VIEW_IDS.put(R.id.ivMenuCourierIcon, 4);
    }

    public MenuOptionItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private MenuOptionItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.root.setTag(null);
        this.totalText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Any other variable id returns false, marking it as not handled.
        if (51 == variableId) {
            this.menuOption = (MenuOptionView) value;
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(51);
            this.requestRebind();
        } else {
            return false;
        }

        return true;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MenuOptionView menuOption = this.menuOption;
        String total = null;
        String title = null;

        // Mask 0x3 covers both bits: a model set via setVariable gives 0x1 and invalidateAll gives
        // 0x2, and either is nonzero after the AND.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            if (menuOption != null) {
                total = menuOption.getTotal();
                title = menuOption.getTitle();
            }
        }

        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // The total goes through the binding adapter, which skips the write when the text is
            // unchanged, whereas the title is set directly on every pass.
            TextViewBindingAdapter.setText(this.totalText, total);
            this.titleText.setText(title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
}
