/*
 * Abstract binding for an exercise detail layout. It holds twenty views: a card, icons, three
 * images, title texts, six section layouts, a WebView, two lists and three footer texts. Four
 * model fields sit alongside them. Exercise, primary text and secondary text each pair an abstract
 * setter with a getter that returns the stored field. mExerciseState has neither, so callers read
 * and write it directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.classroom.callbacks.ExerciseDetailViewModel;

import pe.com.priririo.cubicol.model.ExerciseView;

public abstract class ExerciseBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView middleImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final LinearLayout sectionFour;

  @NonNull
  public final LinearLayout sectionFive;

  @NonNull
  public final LinearLayout sectionSix;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final TextView footerOne;

  @NonNull
  public final TextView footerTwo;

  @NonNull
  public final TextView footerThree;

  /**
   * Null until an implementing setter stores a value. getExercise returns this field without any
   * copy.
   */
  public ExerciseView mExercise;

  /**
   * Public and unwrapped: no setter or getter here routes changes to it.
   */
  public ExerciseDetailViewModel mExerciseState;

  public String mPrimaryText;

  public String mSecondaryText;

  public ExerciseBinding2(Object _bindingComponent, View _root,
      CardView card, AppCompatImageView iconView, ImageView leftImage,
      ImageView middleImage, ImageView rightImage, TextView titleText, TextView subtitleText,
      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
      LinearLayout sectionFour, LinearLayout sectionFive, LinearLayout sectionSix,
      WebView contentWebView, RecyclerView firstList, RecyclerView secondList,
      AppCompatImageView actionIcon, TextView footerOne, TextView footerTwo, TextView footerThree) {
    // The local field count is 0, so this base observes no fields.
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.iconView = iconView;
    this.leftImage = leftImage;
    this.middleImage = middleImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.contentWebView = contentWebView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.actionIcon = actionIcon;
    this.footerOne = footerOne;
    this.footerTwo = footerTwo;
    this.footerThree = footerThree;
  }

  /**
   * Abstract, so the concrete binding supplies how the value is stored and when the views refresh.
   * getExercise only reads mExercise back.
   */
  public abstract void setExercise(@Nullable ExerciseView exercise);

  /**
   * getPrimaryText returns mPrimaryText, so it reflects whatever the implementing setter last
   * stored there.
   */
  public abstract void setPrimaryText(@Nullable String primaryText);

  public abstract void setSecondaryText(@Nullable String secondaryText);

  /**
   * Returns the field as is, which is null before any setter has run.
   */
  @Nullable
  public ExerciseView getExercise() {
    return mExercise;
  }

  @Nullable
  public String getPrimaryText() {
    return mPrimaryText;
  }

  @Nullable
  public String getSecondaryText() {
    return mSecondaryText;
  }
}
