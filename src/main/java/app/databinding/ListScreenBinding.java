/*
 * Declares the views of a list screen: a title, top and bottom frames, left and right icons, a
 * nested toolbar binding, a progress bar, a RecyclerView inside a swipe-refresh layout, and
 * empty-state and count/status text views. It also declares a PublishViewModel field for
 * subclasses to bind. A concrete subclass supplies every view already cast.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.publish.PublishViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final TextView titleText;

  public final FrameLayout frameTop;

  public final FrameLayout frameBottom;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  /**
   * A nested binding for an included layout, exposed so its own views can be reached through it.
   */
  public final NothingBinding toolbar;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerList;

  public final RelativeLayout relativeContainer;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView emptyText;

  public final AppCompatImageView emptyIcon;

  public final TextView countText;

  public final TextView statusText;

  /**
   * The bound model; subclasses assign it and read it during binding.
   */
  public PublishViewModel listAdapter;

  public ListScreenBinding(Object _bindingComponent, View _root,
      TextView titleText, FrameLayout frameTop, FrameLayout frameBottom,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, NothingBinding toolbar,
      ProgressBar progressBar, RecyclerView recyclerList, RelativeLayout relativeContainer,
      SwipeRefreshLayout refreshLayout, TextView emptyText, AppCompatImageView emptyIcon,
      TextView countText, TextView statusText) {
    // Reserves three observable local field slots, so a subclass can watch up to three observable
    // values and rebind when they change.
    super(_bindingComponent, _root, 3);
    this.titleText = titleText;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.recyclerList = recyclerList;
    this.relativeContainer = relativeContainer;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.emptyIcon = emptyIcon;
    this.countText = countText;
    this.statusText = statusText;
  }
}
