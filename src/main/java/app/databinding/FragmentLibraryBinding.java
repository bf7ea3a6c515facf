/*
 * Holds the views of the virtual library screen: a collapsing MotionLayout header, a category
 * strip, a book grid, a search box, labels and a writable view model slot. The getters map the
 * screen's own names onto these fields, so code using either name reaches the same view. The
 * search icon and the clear button have no fields; each getter call looks them up under the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ralraren.RalraRenViewModel;
import pe.cubicol.android.sanfrancisco.R;

/** Base binding of the virtual library screen. */
public abstract class FragmentLibraryBinding extends ViewDataBinding {
    public final FrameLayout flMenu;
    public final AppCompatImageView imgArrowBack;
    public final TextView lblRalraRen;
    public final MotionLayout motionLayout;
    public final AppCompatImageView rlToolbar;
    /** The collapsing header (motionLayout), which the screen calls its toolbar. */
    public final MotionLayout toolbar;
    public final RecyclerView bookGrid;
    public final RecyclerView categoryList;
    public final SearchView searchView;
    public final TextView txtBookPhrase;
    public final TextView txtBookType;
    public RalraRenViewModel viewModel;

    protected FragmentLibraryBinding(Object bindingComponent, View root, FrameLayout flMenu, AppCompatImageView imgArrowBack, TextView lblRalraRen, MotionLayout motionLayout, AppCompatImageView toolbar, RecyclerView bookGrid, RecyclerView categoryList, SearchView searchView, TextView txtBookPhrase, TextView txtBookType) {
        super(bindingComponent, root, 0);
        this.flMenu = flMenu;
        this.imgArrowBack = imgArrowBack;
        this.lblRalraRen = lblRalraRen;
        this.motionLayout = motionLayout;
        // rlToolbar takes the constructor's toolbar image argument, while the toolbar field takes
        // motionLayout. So toolbar and motionLayout always refer to the same view.
        this.rlToolbar = toolbar;
        this.toolbar = motionLayout;
        this.bookGrid = bookGrid;
        this.categoryList = categoryList;
        this.searchView = searchView;
        this.txtBookPhrase = txtBookPhrase;
        this.txtBookType = txtBookType;
    }

    // The screen's names for the views above; the search icon and the clear button are looked up.
    public RecyclerView getRvSchedule() { return bookGrid; }
    /**
     * getScheduleHorizontalList and getListLayout both return categoryList, so hiding one hides
     * the other.
     */
    public RecyclerView getScheduleHorizontalList() { return categoryList; }
    public AppCompatImageView getIvBack() { return imgArrowBack; }
    public TextView getTvTitle() { return txtBookType; }
    public TextView getTvSearch() { return txtBookPhrase; }
    /**
     * findViewById walks the tree on every call and returns null when no view has that id. The
     * result is not cached.
     */
    public ImageView getIvSearch() { return getRoot().findViewById(R.id.ivSearch); }
    public ImageView getCleanSearch() { return getRoot().findViewById(R.id.cleanSearch); }
    public MotionLayout getHeaderLayout() { return toolbar; }
    /** The category list, hidden while the search box has focus. */
    public RecyclerView getListLayout() { return categoryList; }
}
