/*
 * Binds a course grade row. A QualificationInternalCourseView supplies the course abbreviation,
 * four partial marks n1 to n4 and the final mark nf, each written as text to its own TextView.
 * setVariable stores the course and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock, reads all six getters once and writes all six views.
 * Nothing is observed, so edits inside the same course object show only after it is set again or
 * the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.QualificationInternalCourseView;
import pe.cubicol.android.sanfrancisco.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class QualificationCourseBindingImpl extends QualificationCourseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 10 are found by id; only rlNoteP, slot 9, is passed to the base binding, and
        // the other three are located without being kept.
        sViewsWithIds.put(R.id.clContainer, 7);
        sViewsWithIds.put(R.id.firstGuide1, 8);
        sViewsWithIds.put(R.id.rlNoteP, 9);
        sViewsWithIds.put(R.id.separator2, 10);
    }
    public long mDirtyFlags = -1L;

    public QualificationCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count, the highest index 10 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private QualificationCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The six text views have their tags cleared here; the root, slot 0, was cleared just
        // above.
        this.tvCourseAbr.setTag(null);
        this.tvN1.setTag(null);
        this.tvN2.setTag(null);
        this.tvN3.setTag(null);
        this.tvN4.setTag(null);
        this.tvNf.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseAbr = null;
        java.lang.String n2 = null;
        java.lang.String nf = null;
        java.lang.String n1 = null;
        java.lang.String n3 = null;
        java.lang.String n4 = null;
        QualificationInternalCourseView course = null;
        course = this.course;

        // 0x3 covers both bits. Example: after setVariable(11, course) the flags are 0x1, and 0x1
        // & 0x3 is nonzero, so all six getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null course leaves all six strings null, and each text view is then set to
                // null.
                if (course != null) {
                    // read course.nf
                    nf = course.getNf();
                    // read course.courseAbr
                    courseAbr = course.getCourseAbr();
                    // read course.n1
                    n1 = course.getN1();
                    // read course.n3
                    n3 = course.getN3();
                    // read course.n2
                    n2 = course.getN2();
                    // read course.n4
                    n4 = course.getN4();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCourseAbr, courseAbr);
            TextViewBindingAdapter.setText(this.tvN1, n1);
            TextViewBindingAdapter.setText(this.tvN2, n2);
            TextViewBindingAdapter.setText(this.tvN3, n3);
            TextViewBindingAdapter.setText(this.tvN4, n4);
            TextViewBindingAdapter.setText(this.tvNf, nf);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags, so the first pass after construction runs with just bit 0x2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there is nothing to react to.
        return false;
        }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false and leave the flags untouched.
        if (11 == variableId) {
            course = (QualificationInternalCourseView) variable;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
