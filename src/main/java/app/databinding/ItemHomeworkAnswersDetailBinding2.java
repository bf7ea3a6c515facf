/*
 * Concrete binding of a rubric criterion row. It maps the four tagged views and accepts only
 * variable id 61 as the rubric. A bind pass copies the rubric's criterion, description and points
 * into the three texts. answerLayout is mapped but never bound here. Dirty bits are set under the
 * object lock, and executeBindings reads and clears them in one locked step so a concurrent
 * setRubric is not lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pe.com.priririo.cubicol.model.RubricView;
import pe.cubicol.android.sanfrancisco.R;

/** Binds the rubric's criterion, description and points to the three texts of the row. */
public class ItemHomeworkAnswersDetailBinding2 extends ItemHomeworkAnswersDetailBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.answerLayout, 1);
        sViewsWithIds.put(R.id.criterioText, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.pointsText, 4);
    }
    // 0x1 rubric, 0x2 full rebind.
    private long mDirtyFlags = -1;

    public ItemHomeworkAnswersDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemHomeworkAnswersDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x2 alone makes the first pass write all three texts even with no rubric,
        // setting each to null.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the framework treats the variable as unknown to this
        // layout.
        if (variableId != 61) return false;
        setRubric((RubricView) variable);
        return true;
    }

    @Override
    public void setRubric(RubricView rubric) {
        mRubric = rubric;
        // The bit is ORed in, so a pending full rebind (0x2) is kept.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        RubricView rubric = mRubric;
        // Either bit rewrites all three texts. For example, setRubric(r) leaves 0x1, so r's
        // criterion, description and points are shown. A null rubric clears all three.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(criterioText, rubric != null ? rubric.getCriterio() : null);
            TextViewBindingAdapter.setText(descriptionText, rubric != null ? rubric.getDescription() : null);
            TextViewBindingAdapter.setText(pointsText, rubric != null ? rubric.getPoints() : null);
        }
    }
}
