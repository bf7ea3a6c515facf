/*
 * Declares a refreshable list layout: top and bottom frames, a container, a RecyclerView and its
 * swipe-refresh parent. It also declares the PaymentViewModel field subclasses bind, and asks the
 * base for no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import payment.PaymentViewModel;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
  public final FrameLayout frameTop;

  public final FrameLayout frameBottom;

  public final RelativeLayout relativeContainer;

  public final RecyclerView recyclerList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * The bound payment model; subclasses assign it in setVariable.
   */
  public PaymentViewModel dataSource;

  public RecyclerRefreshBinding(Object _bindingComponent, View _root,
      FrameLayout frameTop, FrameLayout frameBottom, RelativeLayout relativeContainer,
      RecyclerView recyclerList, SwipeRefreshLayout refreshLayout) {
    // Zero observable local fields, so changes inside the model do not trigger rebinds here.
    super(_bindingComponent, _root, 0);
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.relativeContainer = relativeContainer;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }
}
