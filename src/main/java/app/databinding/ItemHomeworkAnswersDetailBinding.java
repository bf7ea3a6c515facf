/*
 * Base binding of one rubric criterion row: a detail layout plus texts for the criterion,
 * description and points, all fixed at construction. The rubric lives in protected mRubric;
 * subclasses implement setRubric to store it, and getRubric reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.RubricView;

/** item_homework_answers_detail: one rubric criterion of a homework answer (variable 61, the rubric). */
public abstract class ItemHomeworkAnswersDetailBinding extends ViewDataBinding {
    public final LinearLayout answerLayout;
    public final TextView criterioText;
    public final TextView descriptionText;
    public final TextView pointsText;
    /**
     * Null until a subclass stores a rubric, so binding code must allow for a missing rubric.
     */
    protected RubricView mRubric;

    protected ItemHomeworkAnswersDetailBinding(Object bindingComponent, View root, LinearLayout answerLayout,
            TextView criterioText, TextView descriptionText, TextView pointsText) {
        super(bindingComponent, root, 0);
        this.answerLayout = answerLayout;
        this.criterioText = criterioText;
        this.descriptionText = descriptionText;
        this.pointsText = pointsText;
    }

    public abstract void setRubric(RubricView rubric);

    public RubricView getRubric() { return mRubric; }

    /** The rubric adapter's name for the criterion's detail row that a click shows or hides. */
    public LinearLayout getLyHomeworkAnswerDetail() { return answerLayout; }
}
