/*
 * Abstract binding for a file-explorer style panel: two FrameLayouts, a header wrapper, an
 * empty-state layout and one RecyclerView, with a FileExplorerViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fileexplorer.FileExplorerViewModel;

/**
 * Defines a layout showing a list of items.
 */
public abstract class ListPanelBinding extends ViewDataBinding {
  public FileExplorerViewModel mPanelState;

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  /**
   * The header uses SecondaryContainerHolder, not ContainerHolder as the list container does. Its
   * RelativeLayout comes from getLayout or getViewContainer.
   */
  public final SecondaryContainerHolder headerHolder;

  public final RelativeLayout emptyView;

  public final RecyclerView list;

  public ListPanelBinding(Object _bindingComponent, View _root,
      FrameLayout frameOne, FrameLayout frameTwo, SecondaryContainerHolder headerHolder,
      RelativeLayout emptyView, RecyclerView list) {
    // One local field slot is reserved for observation.
    super(_bindingComponent, _root, 1);
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.headerHolder = headerHolder;
    this.emptyView = emptyView;
    this.list = list;
  }
}
