/*
 * Holds the two views of a button-with-label layout, a MaterialButton and a TextView, which a
 * concrete subclass supplies. It keeps no bound variable and asks the base for zero observable
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final MaterialButton actionButton;

  public final TextView buttonLabel;

  public ButtonTextBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, TextView buttonLabel) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.buttonLabel = buttonLabel;
  }
}
