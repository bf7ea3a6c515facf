/*
 * Holds the views of a course card. These are the course name and level, the teacher's photo and
 * name, and a "see profile" area with its label and arrow. All are passed in once and never
 * reassigned. The course slot is a public, writable field that subclasses are left to turn into
 * view contents.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import pe.com.priririo.cubicol.model.CourseView;

/** Base binding of item_courses, a course card. */
public abstract class CourseCardBaseBinding extends ViewDataBinding {
    public final FrameLayout flSeeProfile;
    public final AppCompatImageView imgTeacher;
    public final AppCompatImageView imgArrow;
    public final TextView lblSeeProfile;
    public final RelativeLayout rlCourse;
    public final TextView txtName;
    public final TextView txtLevel;
    public final TextView txtTeacherName;
    /**
     * There is no setter, so writing here schedules no rebind.
     */
    public CourseView course;

    protected CourseCardBaseBinding(Object bindingComponent, View root, FrameLayout flSeeProfile, AppCompatImageView imgTeacher, AppCompatImageView imgArrow, TextView lblSeeProfile, RelativeLayout rlCourse, TextView txtName, TextView txtLevel, TextView txtTeacherName) {
        // Zero local observable fields are registered, so field changes never reach onFieldChange
        // through this base.
        super(bindingComponent, root, 0);
        this.flSeeProfile = flSeeProfile;
        this.imgTeacher = imgTeacher;
        this.imgArrow = imgArrow;
        this.lblSeeProfile = lblSeeProfile;
        this.rlCourse = rlCourse;
        this.txtName = txtName;
        this.txtLevel = txtLevel;
        this.txtTeacherName = txtTeacherName;
    }
}
