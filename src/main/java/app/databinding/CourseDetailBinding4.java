/*
 * Binds one course grade row. The CategoryCourseView set as variable 12 supplies a final name and
 * five more values (n1 to n4 and nf), each shown in its own text view. The constructor maps
 * thirteen slots and passes the arrow, the list and the six text views to ItemCourseNoteBinding.
 * setVariable marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings copies and clears the
 * flags under the lock and, if either bit is set, reads all six values and writes them in one
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pe.com.priririo.cubicol.model.CategoryCourseView;
import pe.cubicol.android.sanfrancisco.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CourseDetailBinding4 extends ItemCourseNoteBinding {

    /**
     * Slots 7 to 12 are layout views found by id. Slots 0 to 6 are the root and the six text views
     * that carry binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 7);
        sViewsWithIds.put(R.id.imgArrow, 8);
        sViewsWithIds.put(R.id.firstGuide1, 9);
        sViewsWithIds.put(R.id.rlNoteP, 10);
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.rvCourseDetail, 12);
    }
    /**
     * Begins with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CourseDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // 13 is one more than the highest slot index, 12, used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CourseDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its view was given in the layout; the order of the
        // arguments follows the parent constructor, not the slot numbers.
        super(bindingComponent, root, (AppCompatImageView) bindings[8], (RecyclerView) bindings[12],
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6]);
        ConstraintLayout clTop = (ConstraintLayout) bindings[7];
        Guideline firstGuide1 = (Guideline) bindings[9];
        RelativeLayout rlNoteP = (RelativeLayout) bindings[10];
        View separator = (View) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapping used on the six bound text views.
        this.finalNameText.setTag(null);
        this.n1Text.setTag(null);
        this.n2Text.setTag(null);
        this.n3Text.setTag(null);
        this.n4Text.setTag(null);
        this.nfText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind whether or not courseNote was set.
                mDirtyFlags = 2;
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
        // Only id 12 (courseNote) is stored; other ids return false and change nothing.
        if (12 == variableId) {
            this.courseNote = (CategoryCourseView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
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
            // Taking and zeroing the flags together under the lock means a change made while
            // binding marks a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryCourseView courseNote = this.courseNote;
        String stringCourseNoteNf = null;
        String stringCourseNoteFinalName = null;
        String stringCourseNoteN3 = null;
        String stringCourseNoteN4 = null;
        String stringCourseNoteN1 = null;
        String stringCourseNoteN2 = null;

        // Example: on a fresh binding with courseNote set, the flags are 2 | 1 = 3, and 3 & 3 is
        // non-zero, so all six values are read. With courseNote null, all six stay null and every
        // text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (courseNote != null) {
                    // read courseNote.nf
                    stringCourseNoteNf = courseNote.getNf();
                    // read courseNote.finalName
                    stringCourseNoteFinalName = courseNote.getFinalName();
                    // read courseNote.n3
                    stringCourseNoteN3 = courseNote.getN3();
                    // read courseNote.n4
                    stringCourseNoteN4 = courseNote.getN4();
                    // read courseNote.n1
                    stringCourseNoteN1 = courseNote.getN1();
                    // read courseNote.n2
                    stringCourseNoteN2 = courseNote.getN2();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six text views are written together even when only one value changed, because a
            // single bit, 0x1, stands for the whole courseNote object.
            TextViewBindingAdapter.setText(this.finalNameText, stringCourseNoteFinalName);
            TextViewBindingAdapter.setText(this.n1Text, stringCourseNoteN1);
            TextViewBindingAdapter.setText(this.n2Text, stringCourseNoteN2);
            TextViewBindingAdapter.setText(this.n3Text, stringCourseNoteN3);
            TextViewBindingAdapter.setText(this.n4Text, stringCourseNoteN4);
            TextViewBindingAdapter.setText(this.nfText, stringCourseNoteNf);
        }
    }
}
