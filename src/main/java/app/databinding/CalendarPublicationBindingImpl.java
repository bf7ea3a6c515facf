/*
 * Binds one CalendarPublicationView to a card. setVariable stores the item and marks it dirty,
 * requestRebind schedules a pass, and executeBindings copies the item's hex colour and type text
 * onto the views. A long of dirty bits, guarded by synchronized(this), records what changed
 * between passes: bit 0x1 is the item and bit 0x2 is a full refresh. Each pass reads and clears
 * the bits under the lock, then writes the views outside it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import pe.com.priririo.cubicol.model.CalendarPublicationView;
import pe.cubicol.android.sanfrancisco.R;

import ui.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CalendarPublicationBindingImpl extends CalendarPublicationBinding  {

    public final TextView mboundView2;

    public CalendarPublicationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and collects the three tagged views into slots 0 to
        // 2; there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CalendarPublicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[1]
            );
        // The tags that were used to find the views are cleared once the views have been
        // collected.
        this.card.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Storing the binding on the root lets a later lookup by view find this same instance.
        root.setTag(R.id.dataBinding, this);
        // Marks a full refresh, so the first pass writes the views even if no item is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other variable id is refused and reported with false.
        if (32 == variableId) {
            this.mItem = (CalendarPublicationView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(32);
            requestRebind();
        }
        else {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits in one locked step means a change made during the pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemTypeDes = null;
        java.lang.String itemHexColor = null;
        CalendarPublicationView item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both strings stay null, and the colour and the text are still
                // written, with null.
                if (item != null) {
                    // read item.typeDes
                    itemTypeDes = item.getTypeDes();
                    // read item.hexColor
                    itemHexColor = item.getHexColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setCardColorFromHex(this.card, itemHexColor);
            TextViewBindingAdapter.setText(this.mboundView2, itemTypeDes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
