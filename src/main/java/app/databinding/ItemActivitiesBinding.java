/*
 * Holds the views of an activity row: a card, the title, type, content, teacher and start/end hour
 * texts. They are fixed once in the constructor, and the myActivity slot is left writable for
 * subclasses that fill those texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import pe.com.priririo.cubicol.model.MyActivityView;

/** Base binding of an activity row. */
public abstract class ItemActivitiesBinding extends ViewDataBinding {
    public final CardView mboundView0;
    public final TextView contentText;
    public final TextView teacherText;
    public final TextView endHourText;
    public final TextView startHourText;
    public final TextView titleText;
    public final TextView typeText;
    /**
     * A direct write here marks nothing dirty and requests no rebind.
     */
    public MyActivityView myActivity;

    protected ItemActivitiesBinding(Object bindingComponent, View root, CardView mboundView0, TextView contentText, TextView teacherText, TextView endHourText, TextView startHourText, TextView titleText, TextView typeText) {
        // No local observable fields, so changes inside the bound object are not watched.
        super(bindingComponent, root, 0);
        this.mboundView0 = mboundView0;
        this.contentText = contentText;
        this.teacherText = teacherText;
        this.endHourText = endHourText;
        this.startHourText = startHourText;
        this.titleText = titleText;
        this.typeText = typeText;
    }
}
