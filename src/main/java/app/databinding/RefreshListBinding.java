/*
 * Abstract binding base for a pull-to-refresh list screen. It holds final references to a frame
 * container, a back image, a NothingHolder toolbar, a relative layout, a RecyclerView and a
 * SwipeRefreshLayout, plus an IncidenceViewModel field. The constructor only stores the views and
 * reserves no local fields. viewModel is a plain public field with no setter here, so assigning it
 * neither notifies observers nor requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import features.ui.incidents.IncidenceViewModel;

public abstract class RefreshListBinding extends ViewDataBinding
{

    public final FrameLayout frameContainer;

    public final AppCompatImageView backImage;

    public final NothingHolder toolbar;

    public final RelativeLayout layout;

    public final RecyclerView recyclerList;

    public final SwipeRefreshLayout refreshLayout;

    public IncidenceViewModel viewModel;

    public RefreshListBinding(Object obj,
                                 View view,
                                 FrameLayout frameContainer,
                                 AppCompatImageView backImage,
                                 NothingHolder toolbar,
                                 RelativeLayout layout,
                                 RecyclerView recyclerList,
                                 SwipeRefreshLayout refreshLayout) {
        super(obj, view, 0);
        this.frameContainer = frameContainer;
        this.backImage = backImage;
        this.toolbar = toolbar;
        this.layout = layout;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
    }

    
}
