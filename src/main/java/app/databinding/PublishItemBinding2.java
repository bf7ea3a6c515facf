/*
 * Holds a zoomable TouchImageView and date, description and title texts for one publication, plus
 * a PublishesView field. The constructor stores the views as passed and declares zero observed
 * fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

import pe.com.priririo.cubicol.model.PublishesView;

public abstract class PublishItemBinding2
        extends ViewDataBinding {

  public PublishesView mPublishesView;

  public final TouchImageView imageView;

  public final TextView dateText;

  public final TextView descriptionText;

  public final TextView titleText;

  public PublishItemBinding2(Object _bindingComponent, View _root, TouchImageView imageView, TextView dateText, TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
