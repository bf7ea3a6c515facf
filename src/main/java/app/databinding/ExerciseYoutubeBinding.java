/*
 * Holds the views of a video exercise item (an image, title and subtitle, a content row, a web
 * view, two text fields, a YouTube player view and a divider) together with the exercise shown. A
 * subclass supplies setExercise and the views. This class offers getters and a static inflate for
 * the item_exercise_video layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import pe.com.priririo.cubicol.model.ExerciseView;

public abstract class ExerciseYoutubeBinding extends ViewDataBinding {
    /**
     * Assigned 0 once, in the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final LinearLayout contentLayout;
    public final WebView webView;
    public final TextView textOne;
    public final TextView textTwo;
    public final YouTubePlayerView youtubePlayer;
    public final TextView titleText;
    public final View divider;
    public ExerciseView mExercise;

    static {
        DEFAULT_VALUE = 0;
    }

    public ExerciseYoutubeBinding(Object _bindingComponent, View _root,
                                  ImageView imageView, TextView titleText, TextView subtitleText,
                                  LinearLayout contentLayout, WebView webView, TextView textOne,
                                  TextView textTwo, YouTubePlayerView youtubePlayer, View divider) {
        // Zero local field slots: no observable value is watched.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.webView = webView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.youtubePlayer = youtubePlayer;
        this.divider = divider;
    }

    public abstract void setExercise(ExerciseView exercise);

    /**
     * Returns null until a subclass stores an exercise.
     */
    public ExerciseView getExercise() { return mExercise; }

    /** Inflates item_exercise_video without a parent. */
    public static ExerciseYoutubeBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is not attached anywhere, and
        // the caller must add it to a view group.
        return androidx.databinding.DataBindingUtil.inflate(inflater, pe.cubicol.android.sanfrancisco.R.layout.item_exercise_video, null, false);
    }

    /** The YouTube player view, as the holders name it. */
    public YouTubePlayerView getYoutubePlayerView() { return youtubePlayer; }
}
