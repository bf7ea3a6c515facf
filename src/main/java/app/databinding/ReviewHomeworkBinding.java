/*
 * Holds the views of a reviewed homework screen, set once by the subclass that inflates
 * fragment_review_homework. It also holds the ExerciseView and ReviewHomeworkViewModel the screen
 * shows. The getters give the screen's code its own names for these views. Some return stored
 * fields, typed as plain View where only visibility or clicks are needed, and the last three look
 * their view up under the root on each call. setExercise is left to the subclass, while
 * getExercise reads mExercise directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.homework.ReviewHomeworkViewModel;
import de.hdodenhof.circleimageview.CircleImageView;
import pe.com.priririo.cubicol.model.ExerciseView;

/** Base binding of fragment_review_homework, a reviewed homework. */
public abstract class ReviewHomeworkBinding extends ViewDataBinding {
    public final CardView cardSent;
    public final CardView cardNotSent;
    public final CircleImageView imgProfile;
    public final FrameLayout flBack;
    public final View gradient;
    public final ImageView imgStatus;
    public final ImageView imgRubric;
    public final ImageView imgShowHomework;
    public final ImageView imgSwipe;
    public final TextView lblPublicationDate;
    public final TextView lblEvaluation;
    public final LinearLayout lyAlumAnswer;
    public final LinearLayout lyEmptyNotifications;
    public final WebView webView;
    public final RecyclerView pdfList;
    public final RecyclerView questionList;
    public final TextView txtName;
    public final TextView lblSubtitle;
    public final AppCompatImageView statusLayout;
    public final TextView txtReviewDate;
    public final TextView txtEdTitle;
    public ExerciseView mExercise;
    public ReviewHomeworkViewModel viewModel;

    protected ReviewHomeworkBinding(Object bindingComponent, View root, CardView cardSent, CardView cardNotSent, CircleImageView imgProfile, FrameLayout flBack, View gradient, ImageView imgStatus, ImageView imgRubric, ImageView imgShowHomework, ImageView imgSwipe, TextView lblPublicationDate, TextView lblEvaluation, LinearLayout lyAlumAnswer, LinearLayout lyEmptyNotifications, WebView webView, RecyclerView pdfList, RecyclerView questionList, TextView txtName, TextView lblSubtitle, AppCompatImageView statusLayout, TextView txtReviewDate, TextView txtEdTitle) {
        // Six tells ViewDataBinding to reserve six slots for observable fields that the subclass
        // watches.
        super(bindingComponent, root, 6);
        this.cardSent = cardSent;
        this.cardNotSent = cardNotSent;
        this.imgProfile = imgProfile;
        this.flBack = flBack;
        this.gradient = gradient;
        this.imgStatus = imgStatus;
        this.imgRubric = imgRubric;
        this.imgShowHomework = imgShowHomework;
        this.imgSwipe = imgSwipe;
        this.lblPublicationDate = lblPublicationDate;
        this.lblEvaluation = lblEvaluation;
        this.lyAlumAnswer = lyAlumAnswer;
        this.lyEmptyNotifications = lyEmptyNotifications;
        this.webView = webView;
        this.pdfList = pdfList;
        this.questionList = questionList;
        this.txtName = txtName;
        this.lblSubtitle = lblSubtitle;
        this.statusLayout = statusLayout;
        this.txtReviewDate = txtReviewDate;
        this.txtEdTitle = txtEdTitle;
    }

    /**
     * Implemented by the subclass. Because getExercise returns mExercise, it reflects a new
     * exercise only if that implementation stores the value there.
     */
    public abstract void setExercise(ExerciseView exercise);

    // The screen's names for its views.
    public ExerciseView getExercise() { return mExercise; }
    public TextView getTypeDescText() { return lblEvaluation; }
    public TextView getTitleText() { return txtEdTitle; }
    public View getBackButton() { return flBack; }
    /**
     * The rubric "layout" is the imgRubric image and the attach "layout" is the pdfList list.
     * Callers receive them as plain View, so any view-specific call needs a cast.
     */
    public View getRubricLayout() { return imgRubric; }
    public View getAttachLayout() { return pdfList; }
    /**
     * Each call searches the tree from the root and returns null when the layout has no view with
     * this id, so callers must check the result before setting listeners on it.
     */
    public View getSelectAttachButton() { return getRoot().findViewById(pe.cubicol.android.sanfrancisco.R.id.selectAttachButton); }
    public View getSubmitButton() { return getRoot().findViewById(pe.cubicol.android.sanfrancisco.R.id.submitButton); }
    public View getCancelButton() { return getRoot().findViewById(pe.cubicol.android.sanfrancisco.R.id.cancelButton); }
}
