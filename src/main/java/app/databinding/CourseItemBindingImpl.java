/*
 * Concrete binding for the course row: it collects the inflated views into a 6-slot array, hands
 * the icon, layout and two text views to the base class, and writes a CourseView's name and
 * education level into the text views. setVariable stores the model and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then updates
 * both texts if either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.CourseView;
import pe.cubicol.android.sanfrancisco.R;

/**
 * Clase para {@link CourseItemBinding}
 */
public final class CourseItemBindingImpl extends CourseItemBinding
{
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions get fixed slots 3 to 5 so that mapBindings can place
        // them; slot 0 is the root, and slots 1 and 2 are the bound text views.
        sViewsWithIds.put(R.id.rlCourse, 3);
        sViewsWithIds.put(R.id.imgBook, 4);
        sViewsWithIds.put(R.id.imgArrow, 5);
    }

    /**
     * Begins at -1, with all bits set, until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    public CourseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CourseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        android.widget.LinearLayout mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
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
        // Only id 41 is handled, and a non-CourseView object makes the cast throw
        // ClassCastException.
        if (41 == variableId) {
            this.course = (CourseView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(41);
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
        java.lang.String courseLevelEducation = null;
        pe.com.priririo.cubicol.model.CourseView course = this.course;
        java.lang.String courseName = null;

        // Mask 0x3 joins the model bit and the full-invalidate bit, so the model is read again
        // after either event.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null course leaves both strings null, which empties both text views.
                if (course != null) {
                    courseLevelEducation = course.getLevel_education();
                    courseName = course.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText is called directly here rather than through TextViewBindingAdapter, so every
            // rebind sets the text even when it is unchanged.
            this.nameText.setText(courseName);
            this.levelText.setText(courseLevelEducation);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }
}
