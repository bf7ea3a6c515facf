/*
 * Abstract binding for a course detail screen. It holds two DuolingoButtons, three cards, a
 * RecyclerView and seven text views, plus a public ExamViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.printing.ExamViewModel;

import pe.com.priririo.cubicol.features.widget.button.DuolingoButton;

public abstract class CourseDetailBinding extends ViewDataBinding {
  /**
   * Nothing in this class assigns it, so it stays null until it is set from outside.
   */
  public ExamViewModel mViewModel;

  public final DuolingoButton primaryButton;

  public final DuolingoButton secondaryButton;

  public final CardView card;

  public final MaterialCardView topCard;

  public final MaterialCardView bottomCard;

  public final RecyclerView list;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView infoOne;

  public final TextView infoTwo;

  public final TextView infoThree;

  public final TextView infoFour;

  public final TextView infoFive;

  public CourseDetailBinding(Object _bindingComponent, View _root,
      DuolingoButton primaryButton, DuolingoButton secondaryButton, CardView card,
      MaterialCardView topCard, MaterialCardView bottomCard, RecyclerView list, TextView titleText,
      TextView subtitleText, TextView infoOne, TextView infoTwo, TextView infoThree,
      TextView infoFour, TextView infoFive) {
    // Passes 6 as the local field count, which reserves six observable slots that a concrete
    // subclass can register and react to through onFieldChange.
    super(_bindingComponent, _root, 6);
    // Each view is stored in the same order as the constructor parameters. Swapping two arguments
    // of the same type, such as the two buttons or the info texts, would silently mislabel them.
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.card = card;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoOne = infoOne;
    this.infoTwo = infoTwo;
    this.infoThree = infoThree;
    this.infoFour = infoFour;
    this.infoFive = infoFive;
  }
}
