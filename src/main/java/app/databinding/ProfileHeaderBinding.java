/*
 * Abstract binding for a bottom sheet that shows a teacher, a course title, a period and an
 * avatar. Four String model fields each have an abstract setter and a getter that reads the field
 * back. Seven views are kept, and the static inflate builds bottom_sheet_not_class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  /**
   * Holds the last value given to setTeacherName. Null until a setter runs.
   */
  public String mTeacherName;

  public String mCourseTitle;

  public String mPeriodText;

  public String mImageUrl;

  public final CircleImageView avatar;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextView courseView;

  public final TextView periodView;

  public final TextView extraView;

  public final TextView teacherView;

  static {
    DEFAULT_ID = 0;
  }

  public ProfileHeaderBinding(Object _bindingComponent, View _root,
      CircleImageView avatar, MaterialButton primaryButton, MaterialButton secondaryButton,
      TextView courseView, TextView periodView, TextView extraView, TextView teacherView) {
    // Passes 0 local fields because every model value is a plain String, with nothing to observe.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.courseView = courseView;
    this.periodView = periodView;
    this.extraView = extraView;
    this.teacherView = teacherView;
  }

  /**
   * Implemented in ProfileHeaderBindingImpl, where each setter marks its own dirty bit and
   * schedules a pass.
   */
  public abstract void setTeacherName(@Nullable String teacherName);

  public abstract void setCourseTitle(@Nullable String courseTitle);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setPeriodText(@Nullable String periodText);

  /**
   * The getters return the stored fields directly and carry no nullability annotation, although
   * each setter accepts null.
   */
  public String getTeacherName() { return mTeacherName; }

  public String getCourseTitle() { return mCourseTitle; }

  public String getImageUrl() { return mImageUrl; }

  public String getPeriodText() { return mPeriodText; }

  /**
   * Inflates bottom_sheet_not_class with a null binding component. attachToRoot decides whether
   * the views are added to root.
   */
  public static ProfileHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, pe.cubicol.android.sanfrancisco.R.layout.bottom_sheet_not_class, root, attachToRoot, null);
  }
}
