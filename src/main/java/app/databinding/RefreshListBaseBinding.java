/*
 * Abstract base for a refreshable list layout. It holds two frames, a nested EmptyMedicalBinding
 * for the empty state, the container, the RecyclerView and its SwipeRefreshLayout, plus a
 * MedicalViewModel field. A subclass supplies every view, and the 0 passed to ViewDataBinding
 * means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.medical.MedicalViewModel;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
  public final FrameLayout flTop;

  public final FrameLayout flBottom;

  public final EmptyMedicalBinding emptyState;

  public final RelativeLayout rlContainer;

  public final RecyclerView rvList;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Unlike the views, this field is not final and not set by the constructor, so it stays null
   * until assigned.
   */
  public MedicalViewModel viewModel;

  public RefreshListBaseBinding(Object _bindingComponent, View _root,
      FrameLayout flTop, FrameLayout flBottom, EmptyMedicalBinding emptyState,
      RelativeLayout rlContainer, RecyclerView rvList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.flTop = flTop;
    this.flBottom = flBottom;
    this.emptyState = emptyState;
    this.rlContainer = rlContainer;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }
}
