/*
 * Abstract binding for a list screen. It holds two FrameLayouts, a header wrapper, empty and
 * loading RelativeLayouts, and two RecyclerViews, with a GalriTiaViewModel field for state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import welsato.GalriTiaViewModel;

/**
 * Defines a layout with two {@link RecyclerView} lists.
 */
public abstract class ListContainerBinding extends ViewDataBinding {
  public GalriTiaViewModel mListState;

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  /**
   * A ContainerHolder, so the header's RelativeLayout is reached through getLayout or getRoot
   * rather than through a child binding.
   */
  public final ContainerHolder headerHolder;

  public final RelativeLayout emptyView;

  public final RelativeLayout loadingView;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  public ListContainerBinding(Object _bindingComponent, View _root,
      FrameLayout frameOne, FrameLayout frameTwo, ContainerHolder headerHolder,
      RelativeLayout emptyView, RelativeLayout loadingView, RecyclerView primaryList,
      RecyclerView secondaryList) {
    // Passes 1 as the local field count, which reserves a single observable slot for a subclass to
    // register.
    super(_bindingComponent, _root, 1);
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.headerHolder = headerHolder;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
  }
}
