/*
 * Declares a layout with an icon and title and subtitle text views, bound to a nullable Boolean
 * flag that is set through an abstract setter. A static inflate builds the binding from the
 * fragment_finish layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final ImageView iconView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * A Boolean object, so it can hold null as well as true or false.
   */
  protected Boolean flag;
  public Boolean getFlag() { return flag; }

  public ToggleBinding(Object _bindingComponent, View _root,
      ImageView iconView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Implementations are expected to store the flag and request a rebind.
   */
  public abstract void setFlag(Boolean flag);
  /**
   * Returns the same view as the iconView field.
   */
  public ImageView getIcon() { return iconView; }

  /**
   * Inflates fragment_finish with no binding component and returns the binding the library creates
   * for that layout.
   */
  public static ToggleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, pe.cubicol.android.sanfrancisco.R.layout.fragment_finish, root, attachToRoot, null);
  }
}
