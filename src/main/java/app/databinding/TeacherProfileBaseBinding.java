/*
 * Holds a teacher profile's photo, resume icon and name views and the TeacherProfileViewModel a
 * subclass binds. The 1 given to ViewDataBinding reserves one local field id for an observed
 * value, and imgIcon is stored as imgResumeIcon.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import teacherprofile.TeacherProfileViewModel;

public abstract class TeacherProfileBaseBinding extends ViewDataBinding {
    public TeacherProfileViewModel teacherViewModel;
    public final AppCompatImageView imgProfile;
    public final AppCompatImageView imgResumeIcon;
    public final TextView txtName;


    public TeacherProfileBaseBinding(Object bindingComponent, View root, AppCompatImageView imgProfile, AppCompatImageView imgIcon, TextView txtName) {
        super(bindingComponent, root, 1);
        this.imgProfile = imgProfile;
        this.imgResumeIcon = imgIcon;
        this.txtName = txtName;

    }
}
