/*
 * Concrete binding for a unit list layout that has no binding expressions. It maps seven view
 * slots, passes the RecyclerView and an outer view to the RecyclerLayoutBinding base, and tags the
 * root with itself. setVariable stores no variables and executeBindings only clears the dirty
 * flags, so invalidation just schedules an empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pe.cubicol.android.sanfrancisco.R;

public final class UnitListBindingImpl extends RecyclerLayoutBinding
{
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every non-root view is id-only and fills slots 1 to 6; only slots 1 and 6 reach the base
        // class.
        sViewsWithIds.put(R.id.viewOut, 1);
sViewsWithIds.put(R.id.circleImageView2, 2);
sViewsWithIds.put(R.id.view2, 3);
sViewsWithIds.put(R.id.textView13, 4);
sViewsWithIds.put(R.id.separator, 5);
sViewsWithIds.put(R.id.rvUnits, 6);
    }
    /**
     * -1 marks everything pending until invalidateAll in the constructor sets the single 0x1 bit.
     */
    public long mDirtyFlags = -1;
    public UnitListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UnitListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[6]
                , (View) bindings[1]
            );
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to bind; clearing the flags is what makes
            // hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
