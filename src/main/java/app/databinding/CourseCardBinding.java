/*
 * Fills a course card from a CourseView, setting the teacher image, course name, education level
 * and teacher name. Construction maps the layout's views into an 11-slot array and schedules the
 * first bind. setVariable stores a new course and marks bit 0 of mDirtyFlags, and invalidateAll
 * sets bit 1. executeBindings reads the course and writes all four views whenever either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ui.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import pe.com.priririo.cubicol.model.CourseView;
import pe.cubicol.android.sanfrancisco.R;

public final class CourseCardBinding extends CourseCardBaseBinding  {
  /**
   * Supplies slots 5 to 10 of the mapBindings array by layout id; the bound views in slots 1 to 4
   * are found through their tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.rlCourse, 5);
    sViewsWithIds.put(R.id.imgBook, 6);
    sViewsWithIds.put(R.id.imgArrow, 7);
    sViewsWithIds.put(R.id.cv_imgTeacher, 8);
    sViewsWithIds.put(R.id.flSeeProfile, 9);
    sViewsWithIds.put(R.id.lblSeeProfile, 10);
  }

  public CourseCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private CourseCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor, not the slot order: slot 9 goes first and
    // slot 3 second.
    super(bindingComponent, root, (FrameLayout) bindings[9], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[7], (TextView) bindings[10], (RelativeLayout) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
    // views with ids but no field of their own are still type-checked
    CardView cvImgTeacher = (CardView) bindings[8];
    AppCompatImageView imgBook = (AppCompatImageView) bindings[6];
    // This call and the setTag(null) calls after it clear the lookup tags left on the bound views.
    this.imgTeacher.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.txtName.setTag(null);
    this.txtLevel.setTag(null);
    this.txtTeacherName.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 36 is the one accepted variable id; for any other id the method returns false without
    // touching state.
    if (36 == variableId) {
      this.course = (CourseView) variable;
      synchronized(this) {
          // Or-ing keeps a pending bit 1, so the first full bind still happens.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(36);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a course set during this pass sets a fresh bit and
    // triggers another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String CourseTeacher_image = null;
    java.lang.String CourseTeacher_name = null;
    java.lang.String CourseLevel_education = null;
    java.lang.String CourseName = null;
    CourseView Course = this.course;

    // Either bit in 0x3 triggers the reads; a null course leaves all four strings null, so the
    // views get null rather than keeping the previous course's values.
    if ((dirtyFlags & 0x3L) != 0) {



        if (Course != null) {
            // read Course.teacher_image
            CourseTeacher_image = Course.getTeacher_image();
            // read Course.teacher_name
            CourseTeacher_name = Course.getTeacher_name();
            // read Course.level_education
            CourseLevel_education = Course.getLevel_education();
            // read Course.name
            CourseName = Course.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // BindingAdapters.loadTeacherImage receives the raw teacher_image string, which may be
        // null.
        BindingAdapters.loadTeacherImage(this.imgTeacher, CourseTeacher_image);
        TextViewBindingAdapter.setText(this.txtName, CourseName);
        TextViewBindingAdapter.setText(this.txtLevel, CourseLevel_education);
        // The teacher name uses setText directly, unlike the other two texts, which go through
        // TextViewBindingAdapter.
        this.txtTeacherName.setText(CourseTeacher_name);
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
        // Plain assignment drops bit 0; 0x2 alone already refreshes every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so only setVariable and invalidateAll schedule a rebind.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): course
      flag 1 (0x2L): null
    flag mapping end*/
}
