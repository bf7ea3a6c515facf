/*
 * Exposes a list, a title, a subtitle and a divider view, and carries a RubricAdapter as its item.
 * setItem is left abstract for subclasses, while getItem reads the stored field back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RubricAdapter;

public abstract class ListItemBinding
        extends ViewDataBinding {

  public static final int defaultPosition = 0;

  public RubricAdapter mItemModel;

  public final RecyclerView recyclerList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View dividerView;

  public ListItemBinding(Object _bindingComponent, View _root, RecyclerView recyclerList, TextView titleText, TextView subtitleText, View dividerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }

  public abstract void setItem(RubricAdapter item);

  /**
   * Returns mItemModel directly, so the result is null until something assigns that field.
   */
  public RubricAdapter getItem() { return mItemModel; }
}
