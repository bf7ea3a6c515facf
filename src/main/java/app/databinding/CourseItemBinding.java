/*
 * Abstract binding base for a course list row. It holds final references to a book icon, the row
 * layout, and name and level text views, plus a CourseView model field that a subclass reads when
 * binding; zero local fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.CourseView;

public abstract class CourseItemBinding extends ViewDataBinding
{

    public final androidx.appcompat.widget.AppCompatImageView bookIcon;

    public final RelativeLayout courseLayout;

    public final TextView nameText;

    public final TextView levelText;

    public CourseView course;

    public CourseItemBinding(Object obj, View view, AppCompatImageView bookIcon, RelativeLayout courseLayout, TextView nameText, TextView levelText) {
        super(obj, view, 0);
        this.bookIcon = bookIcon;
        this.courseLayout = courseLayout;
        this.nameText = nameText;
        this.levelText = levelText;
    }

}
