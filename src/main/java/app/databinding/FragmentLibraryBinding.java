package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ralraren.RalraRenViewModel;

/** Base binding of the virtual library screen. */
public abstract class FragmentLibraryBinding extends ViewDataBinding {
    public final FrameLayout flMenu;
    public final AppCompatImageView imgArrowBack;
    public final TextView lblRalraRen;
    public final MotionLayout motionLayout;
    public final AppCompatImageView toolbar;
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
        this.toolbar = toolbar;
        this.bookGrid = bookGrid;
        this.categoryList = categoryList;
        this.searchView = searchView;
        this.txtBookPhrase = txtBookPhrase;
        this.txtBookType = txtBookType;
    }
}
