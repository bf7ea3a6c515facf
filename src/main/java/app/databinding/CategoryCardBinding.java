/*
 * Abstract binding for a category card that keeps the card, its name text and a public
 * CategoryView field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.CategoryView;

/**
 * Defines the layout for a category card.
 */
public abstract class CategoryCardBinding extends ViewDataBinding {
  public CategoryView mCategory;

  public final CardView card;

  public final TextView nameText;

  public CategoryCardBinding(Object _bindingComponent, View _root,
      CardView card, TextView nameText) {
    // The local field count is 0, which is why the concrete onFieldChange can ignore every change.
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.nameText = nameText;
  }
}
