/*
 * Keeps final references to the views of a courier list screen: an add button, a search view with
 * its icon, a swipe-to-refresh layout around a RecyclerView, and an empty-state container. The
 * constructor only stores what it receives. Nothing here observes the view model held in the
 * public field named adapter or applies it to views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pe.com.priririo.cubicol.features.ui.courier.CourierViewModel;

public abstract class CourierBinding extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final FrameLayout frameContainer;
    public final AppCompatImageView searchIcon;
    /**
     * This is a nested binding rather than a view, so the empty-state layout's own views are
     * reached through it.
     */
    public final NothingBinding emptyState;
    public final RelativeLayout emptyContainer;
    public final RecyclerView courierList;
    public final SearchView searchView;
    public final SwipeRefreshLayout refreshLayout;
    public CourierViewModel adapter;

    public CourierBinding(final Object bindingComponent, final View root, final FloatingActionButton addButton, final FrameLayout frameContainer, final AppCompatImageView searchIcon, final NothingBinding emptyState, final RelativeLayout emptyContainer, final RecyclerView courierList, final SearchView searchView, final SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.addButton = addButton;
        this.frameContainer = frameContainer;
        this.searchIcon = searchIcon;
        this.emptyState = emptyState;
        this.emptyContainer = emptyContainer;
        this.courierList = courierList;
        this.searchView = searchView;
        this.refreshLayout = refreshLayout;
    }
}
