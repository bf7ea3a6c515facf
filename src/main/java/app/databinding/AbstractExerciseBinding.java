/*
 * Base binding for an exercise layout. The constructor stores a container, image views, text
 * views, a WebView, a RecyclerView and a type icon in public final fields. Subclasses implement
 * setExercise to fill the protected exercise field, which getExercise returns.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pe.com.priririo.cubicol.model.ExerciseView;
import app.homework.ReviewTeacherAnswerViewModel;

public abstract class AbstractExerciseBinding extends ViewDataBinding {

    public AbstractExerciseBinding(final Object bindingComponent, final View root_, final FrameLayout container,
            final ImageView image_container, final ImageView image, final TextView title,
            final TextView type_description, final WebView wvExercise, final RecyclerView rvAlternative,
            final AppCompatImageView type_icon, final TextView type_title) {
        // The 1 reserves one local observable field slot that a subclass can track.
        super(bindingComponent, root_, 1);
        this.container = container;
        // Parameter names differ from field names: image_container becomes imageView, image
        // becomes iconView, type_description becomes subtitleText, rvAlternative becomes tipList,
        // type_icon becomes badgeIcon and type_title becomes bodyText.
        this.imageView = image_container;
        this.iconView = image;
        this.titleText = title;
        this.subtitleText = type_description;
        this.webView = wvExercise;
        this.tipList = rvAlternative;
        this.badgeIcon = type_icon;
        this.bodyText = type_title;
    }

    public abstract void setExercise(ExerciseView exercise);

    // views
    public final FrameLayout container;
    public final ImageView imageView;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final WebView webView;
    public final RecyclerView tipList;
    public final AppCompatImageView badgeIcon;
    public final TextView bodyText;
    // variables
    protected ExerciseView exercise;
    public ExerciseView getExercise() { return exercise; }
    /**
     * Plain public field, so assigning it here calls nothing and requests no rebind.
     */
    public ReviewTeacherAnswerViewModel exerciseHelper;
}
