/*
 * Exposes the close image and WebView of a layout without binding data to them. mapBindings fills
 * four slots: the ConstraintLayout root in slot 0 and, through viewIdMap, a TextView in slot 1,
 * the WebView in slot 2 and the close image in slot 3. setVariable recognises id 96, and
 * executeBindings only clears the dirty flags, so no view ever changes through this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pe.cubicol.android.sanfrancisco.R;

import app.exam.showanswer.ShowAnswerExamViewModel;

public final class WebViewBinding2 extends WebViewBaseBinding2 {

    /**
     * The values are slot numbers in the four-slot bindings array, so 1, 2 and 3 must stay below
     * 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textView45, 1);
        viewIdMap.put(R.id.myWebView, 2);
        viewIdMap.put(R.id.imgClose, 3);
    }

    /**
     * Becomes 0x2 after the constructor's invalidateAll and is cleared by each executeBindings.
     */
    public long dirtyFlags = -1;

    public WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[3],
                (WebView) bindings[2]);

        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag on the root, the only view located by tag.
        mboundView0.setTag(null);

        TextView mboundView1 = (TextView) bindings[1];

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
        // Returning true for 96 tells the caller the id is known. The cast throws
        // ClassCastException if the value is not a ShowAnswerExamViewModel.
        if (96 == variableId) {
            ShowAnswerExamViewModel showAnswerExamViewModel = (ShowAnswerExamViewModel) variable;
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
