/*
 * Binds four strings to the profile views, one dirty bit each: teacher 0x1, course 0x2, image 0x4
 * and period 0x8. invalidateAll sets 0x10, which is part of every mask in executeBindings. A full
 * pass therefore refreshes all four views, while a single setter refreshes only its own view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import pe.cubicol.android.sanfrancisco.R;
import ui.binding.ImageBindings;

public final class ProfileHeaderBindingImpl extends ProfileHeaderBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 5 to 12 are found by id. Slots 1 to 4 have no id entry, and the constructor clears
    // their tags after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView7, 5);
    sViewsWithIds.put(R.id.lblReadyFor, 6);
    sViewsWithIds.put(R.id.txtTeacher, 7);
    sViewsWithIds.put(R.id.layoutCourse, 8);
    sViewsWithIds.put(R.id.rlCourse, 9);
    sViewsWithIds.put(R.id.imgBook, 10);
    sViewsWithIds.put(R.id.materialButton3, 11);
    sViewsWithIds.put(R.id.materialButton2, 12);
  }

  public long mDirtyFlags = -1L;

  public ProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: slot 0 for the ConstraintLayout, slots 1 to 4 for the bound views and slots
    // 5 to 12 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is the avatar and slots 1, 2 and 4 are course, period and teacher. Slot 12
    // (materialButton2) becomes primaryButton and slot 11 (materialButton3) becomes
    // secondaryButton. extraView is slot 7, the txtTeacher id.
    super(bindingComponent, root
      , (CircleImageView) bindings[3]
      , (MaterialButton) bindings[12]
      , (MaterialButton) bindings[11]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[7]
      , (TextView) bindings[4]
      );
    // Only the views in slots 0 to 4 have their tags cleared, because those were not found by id.
    this.avatar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.courseView.setTag(null);
    this.periodView.setTag(null);
    this.teacherView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // invalidateAll sets 0x10 and requests a pass, so all four views are filled once even before
    // any setter is called.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String teacherName = mTeacherName;
    java.lang.String courseTitle = mCourseTitle;
    java.lang.String imageUrl = mImageUrl;
    java.lang.String periodText = mPeriodText;
    // Example: after setImageUrl alone the flags are 0x4. 0x4 & 0x14 is nonzero, so the avatar
    // loads. 0x4 & 0x12 is zero, so the course text is left alone.
    if ((dirtyFlags & 0x14L) != 0) {
        ImageBindings.loadCircleImage(this.avatar, imageUrl);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        TextViewBindingAdapter.setText(this.courseView, courseTitle);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        TextViewBindingAdapter.setText(this.periodView, periodText);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // Teacher text reaches teacherView (slot 4) whenever bit 0x1 or 0x10 is set.
        TextViewBindingAdapter.setText(this.teacherView, teacherName);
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
        // 16L is 0x10, the bit shared by all four masks. Assigning rather than ORing is enough
        // because that one bit triggers every view.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id is routed through its setter, so the dirty bit, notifyPropertyChanged and rebind
    // request match a direct setter call. An unknown id returns false with no state change.
    if (81 == variableId) {
      setTeacherName((java.lang.String) variable);
    }
    else if (80 == variableId) {
      setCourseTitle((java.lang.String) variable);
    }
    else if (115 == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else if (69 == variableId) {
      setPeriodText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTeacherName(@Nullable java.lang.String TeacherName) {
    this.mTeacherName = TeacherName;
    synchronized(this) {
        // The OR keeps bits from other setters that are still pending, so several setters before
        // one pass refresh every affected view.
        mDirtyFlags |= 0x1L;
    }
    // Fires id 81, the same id that setVariable maps to this property.
    notifyPropertyChanged(81);
    super.requestRebind();
  }
  @Override
  public final void setCourseTitle(@Nullable java.lang.String CourseTitle) {
    this.mCourseTitle = CourseTitle;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }
  @Override
  public final void setImageUrl(@Nullable java.lang.String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
        // Bit 0x4 lines up with the 0x14 mask that reloads the avatar through
        // ImageBindings.loadCircleImage.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }
  @Override
  public final void setPeriodText(@Nullable java.lang.String PeriodText) {
    this.mPeriodText = PeriodText;
    synchronized(this) {
        // Bit 0x8 lines up with the 0x18 mask for periodView.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }
}
