/*
 * Concrete binding for the competency row: it maps the inflated views into an array, hands the
 * name and note views to the base class, and copies a CompetencyView's name and final note into
 * them. Setting the model through setVariable sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * rewrites both texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pe.com.priririo.cubicol.model.CompetencyView;
import pe.cubicol.android.sanfrancisco.R;

/**
 * Clase para {@link CompetencyItemBinding}
 */
public final class CompetencyItemBindingImpl extends CompetencyItemBinding
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The separator has an id but no binding expression, so it gets array slot 3 only so that
        // mapBindings can place it.
        sViewsWithIds.put(R.id.separator, 3);
    }

    public CompetencyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 4-slot array: slot 0 is the root layout, 1 the
        // name, 2 the note and 3 the separator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CompetencyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in the array.
        mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.noteText.setTag(null);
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
        // Only variable id 38 is accepted, and a non-CompetencyView object makes the cast throw;
        // any other id returns false so the caller knows the variable was not taken.
        if (38 == variableId) {
            this.competency = (CompetencyView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(38);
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
        java.lang.String competencyFinalNote = null;
        java.lang.String competencyName = null;
        pe.com.priririo.cubicol.model.CompetencyView competency = this.competency;

        // Mask 0x3 covers both the model bit and the invalidate-all bit: after setVariable the
        // flags are 0x1 and after invalidateAll they are 0x2, and either one makes the test
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so both TextViews are emptied.
                if (competency != null) {
                    competencyFinalNote = competency.getFinalNote();
                    competencyName = competency.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, competencyName);
            TextViewBindingAdapter.setText(this.noteText, competencyFinalNote);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }
}
