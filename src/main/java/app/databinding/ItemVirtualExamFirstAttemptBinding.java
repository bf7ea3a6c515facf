/*
 * Holds the two cards and two text views of an exam's course card, passed in by the subclass that
 * inflates the layout, and the GalriTiaSelectView the card shows. The zero given to
 * ViewDataBinding means the card watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import pe.com.priririo.cubicol.model.GalriTiaSelectView;

/** Base binding of item_virtual_exam_first_attempt, an exam's course card. */
public abstract class ItemVirtualExamFirstAttemptBinding extends ViewDataBinding {
    public final MaterialCardView cvCourse;
    public final MaterialCardView cvRoot;
    public final TextView txtCourseName;
    public final TextView txtLevel;
    public GalriTiaSelectView galriTia;

    protected ItemVirtualExamFirstAttemptBinding(Object bindingComponent, View root, MaterialCardView cvCourse, MaterialCardView cvRoot, TextView txtCourseName, TextView txtLevel) {
        super(bindingComponent, root, 0);
        this.cvCourse = cvCourse;
        this.cvRoot = cvRoot;
        this.txtCourseName = txtCourseName;
        this.txtLevel = txtLevel;
    }
}
