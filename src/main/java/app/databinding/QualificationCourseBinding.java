/*
 * Holds a grades row's views, all handed in by the subclass that inflates the layout: the course
 * abbreviation, the text views tvN1 to tvN4 and tvNf, and the rlNoteP container. The course field
 * carries the QualificationInternalCourseView being shown. Zero tells ViewDataBinding that no
 * observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import pe.com.priririo.cubicol.model.QualificationInternalCourseView;

/** Base binding of a course row of the grades screen. */
public abstract class QualificationCourseBinding extends ViewDataBinding {
    public final RelativeLayout rlNoteP;
    public final TextView tvCourseAbr;
    public final TextView tvN1;
    public final TextView tvN2;
    public final TextView tvN3;
    public final TextView tvN4;
    public final TextView tvNf;
    public QualificationInternalCourseView course;

    protected QualificationCourseBinding(Object bindingComponent, View root, RelativeLayout rlNoteP, TextView tvCourseAbr, TextView tvN1, TextView tvN2, TextView tvN3, TextView tvN4, TextView tvNf) {
        super(bindingComponent, root, 0);
        this.rlNoteP = rlNoteP;
        this.tvCourseAbr = tvCourseAbr;
        this.tvN1 = tvN1;
        this.tvN2 = tvN2;
        this.tvN3 = tvN3;
        this.tvN4 = tvN4;
        this.tvNf = tvNf;
    }
}
