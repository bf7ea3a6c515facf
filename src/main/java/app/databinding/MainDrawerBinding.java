/*
 * Holds final references to a main screen's navigation views: a bottom bar, a drawer layout with
 * start and end navigation views, two nested drawer bindings, a floating button and a title label.
 * The title is a protected field that subclasses set through the abstract setTitle. The getter
 * aliases below expose the same objects under other names, and setFloatingUrl routes its value
 * through setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import pe.com.priririo.cubicol.features.widget.drawer.DrawerLayoutHorizontalSupport;

public abstract class MainDrawerBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final DrawerLayoutHorizontalSupport drawerLayout;
    public final FloatingActionButton actionButton2;
    public final RecyclerActionBinding drawerHeader;
    public final MenuBinding drawerMenu;
    public final NavigationView navigationView;
    public final NavigationView navigationViewEnd;
    public final FrameLayout frameContainer;
    public final RelativeLayout rootLayout;
    public final TextView titleView;
    protected String title;
    public String getTitle() { return title; }

    public MainDrawerBinding(final Object bindingComponent, final View root, final BottomNavigationView bottomNavigation, final DrawerLayoutHorizontalSupport drawerLayout, final FloatingActionButton actionButton2, final RecyclerActionBinding drawerHeader, final MenuBinding drawerMenu, final NavigationView navigationView, final NavigationView navigationViewEnd, final FrameLayout frameContainer, final RelativeLayout rootLayout, final TextView titleView) {
        // The 2 declares two observable local field slots for the implementation to register.
        super(bindingComponent, root, 2);
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
        this.actionButton2 = actionButton2;
        this.drawerHeader = drawerHeader;
        this.drawerMenu = drawerMenu;
        this.navigationView = navigationView;
        this.navigationViewEnd = navigationViewEnd;
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);

    // MainMenuBinding's names: the floating button, the two drawer includes and the floating
    // button's image URL, the layout's variable (setFloatingUrl stands for setTitle there).
    protected String floatingUrl;
    public String getFloatingUrl() { return floatingUrl; }
    /**
     * Each alias returns the very object held in the matching final public field, so both names
     * refer to one view or binding.
     */
    public FloatingActionButton getFloating() { return actionButton2; }
    public RecyclerActionBinding getMenuCourier() { return drawerHeader; }
    public MenuBinding getMenu() { return drawerMenu; }
    public NavigationView getNavView() { return navigationView; }
    public NavigationView getNavViewCourier() { return navigationViewEnd; }
    /**
     * A URL passed here goes through setTitle, so it is handled exactly like a title.
     */
    public void setFloatingUrl(String floatingUrl) { setTitle(floatingUrl); }

    // MainActivity's name for the overlay of activity_main.
    public View getOverlay() { return getRoot().findViewById(pe.cubicol.android.sanfrancisco.R.id.overlay); }
}
