/*
 * Holds the views of one exercise item (a card, icons, text fields, a web view and a divider)
 * together with the exercise shown in them. A subclass supplies setExercise and the views. This
 * class adds a getter and a static inflate for the item_exercise layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.ExerciseView;

public abstract class ExerciseBinding extends ViewDataBinding {
    /**
     * Assigned 0 once, in the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public final CardView cardView;
    public final ImageView imageIcon;
    public final ImageView imageThumb;
    public final TextView subtitleText;
    public final LinearLayout contentLayout;
    public final WebView webView;
    public final TextView descText;
    public final TextView hintText;
    public final TextView linkText;
    public final TextView authorText;
    public final TextView titleText;
    public final View divider;
    public ExerciseView mExercise;

    static {
        DEFAULT_VALUE = 0;
    }

    public ExerciseBinding(Object _bindingComponent, View _root,
                           CardView cardView, ImageView imageIcon, ImageView imageThumb, TextView titleText,
                           TextView subtitleText, LinearLayout contentLayout, WebView webView, TextView descText,
                           TextView hintText, TextView linkText, TextView authorText, View divider) {
        // Zero local field slots: no observable value is watched.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.imageIcon = imageIcon;
        this.imageThumb = imageThumb;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.webView = webView;
        this.descText = descText;
        this.hintText = hintText;
        this.linkText = linkText;
        this.authorText = authorText;
        this.divider = divider;
    }

    public abstract void setExercise(ExerciseView exercise);

    /**
     * Returns null until a subclass stores an exercise.
     */
    public ExerciseView getExercise() { return mExercise; }

    /** Inflates item_exercise without a parent. */
    public static ExerciseBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not added to any view group, and
        // the layout params of the XML root are not resolved against a parent; the caller has to
        // attach the returned root itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, pe.cubicol.android.sanfrancisco.R.layout.item_exercise, null, false);
    }
}
