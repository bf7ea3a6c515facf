/*
 * Declares a publications item layout with a container and an icon, plus the PublishesView field
 * that subclasses bind. It asks the base for no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.PublishesView;

public abstract class PublishesItemBinding extends ViewDataBinding {
  public final ConstraintLayout publishesContainer;

  public final AppCompatImageView publishesIcon;

  /**
   * The bound publications entry; subclasses assign it and read it when binding.
   */
  public PublishesView publishes;

  public PublishesItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout publishesContainer, AppCompatImageView publishesIcon) {
    super(_bindingComponent, _root, 0);
    this.publishesContainer = publishesContainer;
    this.publishesIcon = publishesIcon;
  }
}
