/*
 * Holds the splash screen layout and binds no data. The logo, icon, progress bar and brand logo
 * are only located by id, and the root layout is the one view handed to the parent. setVariable
 * accepts variable id 13 and returns true without keeping the value, and executeBindings only
 * clears the flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pe.cubicol.android.sanfrancisco.R;
import splash.SplashViewModel;

public final class SplashBinding extends RootBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.imgLogo, 1);
        viewIds.put(R.id.imageViewIcon, 2);
        viewIds.put(R.id.progressBar, 3);
        viewIds.put(R.id.imgBrandLogo, 4);
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots; only the root in slot 0 goes to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, so the caller knows the variable was not handled.
        if (13 != variableId) {
            return false;
        }
        SplashViewModel splashViewModel = (SplashViewModel) value;
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
