/*
 * Abstract binding for a payment row. It holds a pay button, logo, card and check images, a
 * RelativeLayout and title, amount, date and status texts, plus a public PaymentView field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.features.widget.button.MyCustomDuolingoButton;
import pe.com.priririo.cubicol.model.PaymentView;

public abstract class PaymentBinding extends ViewDataBinding {
  public PaymentView mPayment;

  /**
   * A MyCustomDuolingoButton, unlike the plain DuolingoButton used by CourseDetailBinding.
   */
  public final MyCustomDuolingoButton payButton;

  public final ImageView logoImage;

  public final ImageView cardImage;

  public final AppCompatImageView checkImage;

  /**
   * This RelativeLayout is stored with the other child views and is separate from the root passed
   * to the base constructor.
   */
  public final RelativeLayout rootLayout;

  public final TextView titleText;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView statusText;

  public PaymentBinding(Object _bindingComponent, View _root,
      MyCustomDuolingoButton payButton, ImageView logoImage, ImageView cardImage,
      AppCompatImageView checkImage, RelativeLayout rootLayout, TextView titleText,
      TextView amountText, TextView dateText, TextView statusText) {
    // The local field count is 0, so the PaymentView is not observed here.
    super(_bindingComponent, _root, 0);
    this.payButton = payButton;
    this.logoImage = logoImage;
    this.cardImage = cardImage;
    this.checkImage = checkImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
  }
}
