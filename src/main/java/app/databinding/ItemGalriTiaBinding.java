/*
 * Holds the views of an online exam row: two cards for accent and header, plus texts for the
 * title, course, start and end dates, duration and attempts. They are set once in the constructor,
 * and the galriTia slot is a writable field for subclasses to bind from.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import pe.com.priririo.cubicol.model.GalriTiaView;

/** Base binding of an online exam row. */
public abstract class ItemGalriTiaBinding extends ViewDataBinding {
    public final CardView accentCard;
    public final CardView headerCard;
    public final TextView attemptText;
    public final TextView courseNameText;
    public final TextView dateEndText;
    public final TextView dateInitText;
    public final TextView durationText;
    public final TextView titleText;
    /**
     * Writing it directly marks nothing dirty.
     */
    public GalriTiaView galriTia;

    protected ItemGalriTiaBinding(Object bindingComponent, View root, CardView accentCard, CardView headerCard, TextView attemptText, TextView courseNameText, TextView dateEndText, TextView dateInitText, TextView durationText, TextView titleText) {
        // Zero observable fields, so only explicit rebinds update the row.
        super(bindingComponent, root, 0);
        this.accentCard = accentCard;
        this.headerCard = headerCard;
        this.attemptText = attemptText;
        this.courseNameText = courseNameText;
        this.dateEndText = dateEndText;
        this.dateInitText = dateInitText;
        this.durationText = durationText;
        this.titleText = titleText;
    }
}
