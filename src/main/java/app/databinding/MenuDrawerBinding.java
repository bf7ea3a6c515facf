/*
 * Ties a side menu layout to a MainViewModel so that the action button can reach the view model's
 * navigator. The only thing bound is a click listener: invalidateAll sets bit 2, and
 * executeBindings attaches clickHandler to actionButton when that bit is present. Storing a view
 * model through setVariable sets bit 1, which attaches nothing but lets later clicks see the new
 * model. onItemClick reads the view model when the click happens and calls onActionButtonClick on
 * its navigator if both exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.PositionClickListener;
import app.main.observers.MainNavigator;
import app.main.observers.MainViewModel;
import pe.cubicol.android.sanfrancisco.R;

public final class MenuDrawerBinding extends RecyclerActionBinding implements PositionClickListener.ItemClickHandler {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Holds this binding as its item click handler; executeBindings attaches it to actionButton.
     */
    public final PositionClickListener clickHandler;
    public long dirtyFlags;

    static {
        viewIds.put(R.id.relativeLayout, 2);
        viewIds.put(R.id.txtUser, 3);
        viewIds.put(R.id.imgArrowBackMenuCourier, 4);
        viewIds.put(R.id.rvOptionsCourier, 5);
        viewIds.put(R.id.rlLogOut, 6);
        viewIds.put(R.id.imgLogOut, 7);
        viewIds.put(R.id.tvMenuOptionTitle, 8);
    }

    public MenuDrawerBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 to 8; slots 2 to 8 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private MenuDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the action button, is not in viewIds.
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatImageView) bindings[4], (RelativeLayout) bindings[2], (RelativeLayout) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position) {
        MainNavigator mainNavigator;
        MainViewModel mainViewModel = this.viewModel;
        // Both the view model and its navigator may be null; in either case the click does
        // nothing.
        boolean viewModelNonNull = mainViewModel != null;
        if (viewModelNonNull && (mainNavigator = (MainNavigator) mainViewModel.getNavigator()) != null) {
            mainNavigator.onActionButtonClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 7 is accepted.
        if (7 != variableId) {
            return false;
        }
        this.viewModel = (MainViewModel) value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll, so a new view model, which sets only bit 1, does
        // not reattach the listener; none is needed, since onItemClick reads the current view
        // model.
        if ((2 & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(this.clickHandler);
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
}
