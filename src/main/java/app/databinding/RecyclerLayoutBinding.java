package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding pairing a list with an empty-state view; it declares no variables.
 */
public abstract class RecyclerLayoutBinding
        extends ViewDataBinding {

  public static final int defaultId = 0;

  public final RecyclerView recyclerList;

  public final View emptyView;

  public RecyclerLayoutBinding(Object _bindingComponent, View _root, RecyclerView recyclerList, View emptyView) {
    // Zero local fields, so this layout observes nothing.
    super(_bindingComponent, _root, 0);
    this.recyclerList = recyclerList;
    this.emptyView = emptyView;
  }
}
