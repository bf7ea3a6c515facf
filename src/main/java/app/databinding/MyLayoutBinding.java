/*
 * Binds a header layout that has no variables or expressions. The constructor maps five slots,
 * clears the root layout's tag and registers this binding on the root view. executeBindings only
 * clears the dirty flag. Its single flag bit, 0x1, exists so that invalidateAll and
 * hasPendingBindings still follow the usual pattern.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pe.cubicol.android.sanfrancisco.R;

public final class MyLayoutBinding extends MessageItemBinding {

    /**
     * All four child views are found by id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.imgArrowBack, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.myLayout, 4);
    }
    /**
     * Begins with all bits set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public MyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes no views, so nothing mapped here is kept in a field.
        super(bindingComponent, root);
        FrameLayout flBack = (FrameLayout) bindings[1];
        AppCompatImageView imgArrowBack = (AppCompatImageView) bindings[2];
        LinearLayout myLayout = (LinearLayout) bindings[4];
        TextView textView4 = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit in use; with no variable bit, a full rebind is the only
                // pending state.
                mDirtyFlags = 1;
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
        // every variable is accepted without being bound
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write to the views, so clearing the flag under the lock is the whole
        // pass; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
