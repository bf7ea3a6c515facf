/*
 * Pairs a RecyclerView with a view named emptyView. A static inflate builds the concrete binding
 * through DataBindingUtil, and the constructor only stores the two views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import pe.cubicol.android.sanfrancisco.R;

public abstract class RecyclerLayoutBinding
        extends ViewDataBinding {

  public static final int defaultId = 0;

  public final RecyclerView recyclerList;

  public final View emptyView;

  public RecyclerLayoutBinding(Object _bindingComponent, View _root, RecyclerView recyclerList, View emptyView) {
    super(_bindingComponent, _root, 0);
    this.recyclerList = recyclerList;
    this.emptyView = emptyView;
  }

  /** Inflates dialog_fragment_choose_unit, the one layout with this binding. */
  public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The new view is attached to root only when attachToRoot is true; a null root inflates a
    // detached view.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_choose_unit, root, attachToRoot);
  }
}
