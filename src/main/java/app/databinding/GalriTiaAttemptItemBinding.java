/*
 * Holds the views of one exam attempt row as fixed references: a button to open the result, a card
 * for the points, and eight texts for counts, dates, points and duration. A writable attempt slot
 * is left for subclasses to fill those views from.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import pe.com.priririo.cubicol.model.GalriTiaAttemptView;

/** Base binding of an exam attempt row. */
public abstract class GalriTiaAttemptItemBinding extends ViewDataBinding {
    public final MaterialButton seeResultView;
    public final MaterialCardView seePointView;
    public final TextView finalAttemptText;
    public final TextView finalDateText;
    public final TextView correctAnswerText;
    public final TextView emptyAnswerText;
    public final TextView errorAnswerText;
    public final TextView pendingAnswerText;
    public final TextView pointsText;
    public final TextView durationText;
    /**
     * It has no setter, so assigning it schedules no rebind by itself.
     */
    public GalriTiaAttemptView attempt;

    protected GalriTiaAttemptItemBinding(Object bindingComponent, View root, MaterialButton seeResultView, MaterialCardView seePointView, TextView finalAttemptText, TextView finalDateText, TextView correctAnswerText, TextView emptyAnswerText, TextView errorAnswerText, TextView pendingAnswerText, TextView pointsText, TextView durationText) {
        // With no observable fields registered, the row changes only when a rebind pass runs.
        super(bindingComponent, root, 0);
        this.seeResultView = seeResultView;
        this.seePointView = seePointView;
        this.finalAttemptText = finalAttemptText;
        this.finalDateText = finalDateText;
        this.correctAnswerText = correctAnswerText;
        this.emptyAnswerText = emptyAnswerText;
        this.errorAnswerText = errorAnswerText;
        this.pendingAnswerText = pendingAnswerText;
        this.pointsText = pointsText;
        this.durationText = durationText;
    }
}
