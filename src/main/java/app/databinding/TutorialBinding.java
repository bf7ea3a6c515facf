/*
 * Gives typed access to the tutorial layout's views without binding any value to them. mapBindings
 * fills five slots: slot 0 is the tagged RelativeLayout root, and slots 1 to 4 are found by id
 * through viewIdMap. The dirty-flag methods follow the same set-then-rebind pattern as the other
 * bindings, but executeBindings only resets the flags, so a rebind has no effect on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

import pe.cubicol.android.sanfrancisco.R;

import tutorial.TutorialViewModel;

public final class TutorialBinding extends TutorialBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.viewPagerTutorial, 1);
        viewIdMap.put(R.id.btnSkip, 2);
        viewIdMap.put(R.id.btnTutorial, 3);
        viewIdMap.put(R.id.pageIndicatorView, 4);
    }

    /**
     * Set to 0x2 by invalidateAll in the constructor and back to 0 by each executeBindings, so
     * hasPendingBindings is true only between the two.
     */
    public long dirtyFlags = -1;

    public TutorialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private TutorialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[2],
                (Button) bindings[3],
                (RelativeLayout) bindings[0],
                (PageIndicatorView) bindings[4],
                (ViewPager) bindings[1]);
        // Only the root had a binding tag. The four id-mapped views have none to clear.
        this.tutorialContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Reports whether there are changes not yet applied to the views.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // No observable fields are tracked by this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Accepts the view model variable without binding it to any view.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 109 returns true, and the cast throws ClassCastException for any object that is not a
        // TutorialViewModel. Neither the flags nor any field change.
        if (109 == variableId) {
            TutorialViewModel viewModel = (TutorialViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
