/*
 * Abstract binding for a period row: a status icon, a ConstraintLayout container, name and date
 * texts, and a public PeriodView field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.PeriodView;

/**
 * Defines the layout of a period.
 */
public abstract class PeriodBinding extends ViewDataBinding {
  public PeriodView mPeriod;

  public final AppCompatImageView statusIcon;

  public final ConstraintLayout container;

  public final TextView nameText;

  public final TextView dateText;

  public PeriodBinding(Object _bindingComponent, View _root,
      AppCompatImageView statusIcon, ConstraintLayout container, TextView nameText,
      TextView dateText) {
    // Passes 0 local fields. Nothing here watches the PeriodView for changes.
    super(_bindingComponent, _root, 0);
    this.statusIcon = statusIcon;
    this.container = container;
    this.nameText = nameText;
    this.dateText = dateText;
  }
}
