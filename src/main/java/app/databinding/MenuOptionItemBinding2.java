/*
 * Binds one menu option row to a MenuOptionView and shows only its title. setVariable stores the
 * option and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings reads and clears the
 * flags under the lock and writes the title whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.MenuOptionView;
import pe.cubicol.android.sanfrancisco.R;

public final class MenuOptionItemBinding2 extends MenuOptionBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.ivOptionSelected, 2);
        viewIds.put(R.id.ivMenuOptionIcon, 3);
        viewIds.put(R.id.ivMenuOptionNotification, 4);
        viewIds.put(R.id.ivArrowRight, 5);
        viewIds.put(R.id.view, 6);
    }

    public MenuOptionItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6; the root in slot 0 and the title in slot 1 are not in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private MenuOptionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 52 is accepted.
        if (52 != variableId) {
            return false;
        }
        this.menuOption = (MenuOptionView) value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MenuOptionView menuOption = this.menuOption;
        // Example: after a new option is set the flags are 1, and 1 & 3 = 1, so the title is read;
        // a null option gives a null title, which is still written, so no text from an earlier
        // option stays on screen.
        String menuOptionTitle = ((dirtyFlags & 3L) == 0 || menuOption == null) ? null : menuOption.getTitle();
        // Writes straight to the TextView rather than through TextViewBindingAdapter.
        if ((dirtyFlags & 3L) != 0) {
            this.titleText.setText(menuOptionTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
