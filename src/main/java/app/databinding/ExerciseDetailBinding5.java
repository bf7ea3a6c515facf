/*
 * Declares the views of an exercise answer screen: two cards, a frame, five images, four plain
 * text views, a linear container, a list, an AppCompat image and an HTML text view. It also holds
 * a MakeHomeworkViewModel and the ExerciseView being shown. Subclasses supply setExercise and the
 * binding logic. The getters at the end return these same view fields under other names, so each
 * listed view can be reached two ways.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import pe.com.priririo.cubicol.model.ExerciseView;
import app.homework.MakeHomeworkViewModel;

public abstract class ExerciseDetailBinding5 extends ViewDataBinding {

    public final CardView firstCard;
    public final CardView secondCard;
    public final FrameLayout frameContainer;
    /**
     * firstImage to fifthImage keep the constructor's argument order; the getters below map them
     * to other names, so check both places before reordering.
     */
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;
    /**
     * firstText is the view returned by getMessageEditText.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final LinearLayout linearContainer;
    public final RecyclerView recyclerView;
    public final AppCompatImageView compatImage;
    public final TextView thirdText;
    public final HtmlTextView htmlText;
    public final TextView fourthText;

    /**
     * A plain public field that callers assign directly; nothing in this class watches it or
     * requests a rebind when it changes.
     */
    public MakeHomeworkViewModel viewModelHolder;

    /**
     * Written by the concrete setExercise; getExercise returns it as is, which is null until an
     * exercise is set.
     */
    protected ExerciseView exercise;
    public ExerciseView getExercise() { return exercise; }

    public ExerciseDetailBinding5(Object _bindingComponent, View _root
        , CardView firstCard
        , CardView secondCard
        , FrameLayout frameContainer
        , ImageView firstImage
        , ImageView secondImage
        , ImageView thirdImage
        , ImageView fourthImage
        , ImageView fifthImage
        , TextView firstText
        , TextView secondText
        , LinearLayout linearContainer
        , RecyclerView recyclerView
        , AppCompatImageView compatImage
        , TextView thirdText
        , HtmlTextView htmlText
        , TextView fourthText
        ) {
        // The 2 reserves two local slots for observable fields that the concrete binding may
        // track.
        super(_bindingComponent, _root, 2);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.frameContainer = frameContainer;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.linearContainer = linearContainer;
        this.recyclerView = recyclerView;
        this.compatImage = compatImage;
        this.thirdText = thirdText;
        this.htmlText = htmlText;
        this.fourthText = fourthText;
    }

    /**
     * Abstract, so the concrete binding decides how a new exercise is stored and rebound.
     */
    public abstract void setExercise(ExerciseView exercise);

    // MakeHomeworkFragment's names for the views.
    /** imgAttachFile: any file. */
    public ImageView getMap1() { return secondImage; }
    /** tvEditText: opens the keyboard. */
    public TextView getMap2() { return thirdText; }
    /** imgAttachPhoto: shows the camera and gallery cards. */
    public ImageView getMap3() { return thirdImage; }
    /** imgAttachAudio. */
    public ImageView getMap4() { return firstImage; }
    /** imgAttachVideo. */
    public ImageView getMap5() { return fourthImage; }
    /** cardOpenCamera. */
    public CardView getHomeworkSubmitBtn() { return firstCard; }
    /** cardOpenGallery. */
    public CardView getHomeworkCancelBtn() { return secondCard; }
    /** The send image beside the answer text. */
    public ImageView getAttachSdCard() { return fifthImage; }
    /** flBack. */
    public FrameLayout getAttachDrive() { return frameContainer; }
    /** lyCameraGallery, the camera and gallery cards. */
    public LinearLayout getAttachmentOptions() { return linearContainer; }
    /** The answer text. */
    public TextView getMessageEditText() { return firstText; }
}
